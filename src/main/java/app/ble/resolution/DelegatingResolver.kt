/*
 * Combines a list of ResolverExtension delegates into a single ResolverExtension. The list methods
 * call every delegate in list order and concatenate the returned names into a fresh ArrayList.
 * refinePropertyDescriptor chains the delegates, so each one receives the previous one's output.
 * The collect methods pass the caller's own list or value to each delegate in turn, so any
 * additions happen in place. With no delegates, list methods return an empty list and
 * refinePropertyDescriptor returns its input unchanged.
 */
package app.ble.resolution

import Df.e_2 as ClassDescriptor
import Ga.k_2 as DescriptorContext
import Gf.K_2 as PropertyDescriptor
import Qf.j_2 as PackageFragmentDescriptor
import bf.b_2 as ConstantValue
import bg.f_2 as Name

/** Forwards every call to each delegate in [mutableList] and merges their results. */
class DelegatingResolver(private val mutableList: List<ResolverExtension>) : ResolverExtension{

    override fun listClassNames(
        thisDescriptor: ClassDescriptor,
        c: DescriptorContext
    ): ArrayList<Name> {
        // Results are appended in delegate order with no de-duplication; delegates returning [A]
        // and [A, B] give [A, A, B].
        var superList = ArrayList<Name>()
        mutableList.forEach {
            val classNames = it.listClassNames(thisDescriptor, c)
            superList.addAll(classNames)
        }
        return superList
    }

    override fun listFunctionNames(
        thisDescriptor: ClassDescriptor,
        c: DescriptorContext
    ): ArrayList<Name> {
        // Same concatenation as listClassNames: each delegate's function names follow those of the
        // delegates before it.
        var superList = ArrayList<Name>()
        mutableList.forEach{
            val functionNames = it.listFunctionNames(thisDescriptor, c)
            superList.addAll(functionNames)
        }

        return superList
    }

    override fun listPackageNames(
        thisDescriptor: PackageFragmentDescriptor,
        c: DescriptorContext
    ): ArrayList<Name> {
        // Package names are merged the same way, keeping duplicates and delegate order.
        var superList = ArrayList<Name>()
        mutableList.forEach{
            val packageNames = it.listPackageNames( thisDescriptor, c)
            superList.addAll(packageNames)
        }

        return superList
    }

    override fun refinePropertyDescriptor(
        thisDescriptor: ClassDescriptor,
        propertyDescriptor: PropertyDescriptor,
        c: DescriptorContext
    ): PropertyDescriptor {
        // Fold over the delegates: with d1 then d2, the result is d2's refinement of d1's output,
        // so reordering the delegates can change the result.
        var superProperty = propertyDescriptor
        mutableList.forEach {
            superProperty = it.refinePropertyDescriptor(thisDescriptor, superProperty, c)
        }

        return superProperty
    }

    override fun collectClassNames(
        thisDescriptor: ClassDescriptor,
        list: ArrayList<Name>,
        c: DescriptorContext
    ): Unit {
        // Nothing is returned; every delegate receives the same list instance, so each one sees
        // whatever the earlier ones added.
        mutableList.forEach {
            it.collectClassNames(thisDescriptor, list, c)
        }
    }

    override fun collectFunctionNames(
        thisDescriptor: ClassDescriptor,
        name: Name,
        list: ArrayList<Name>,
        c: DescriptorContext
    ): Unit {
        mutableList.forEach {
            it.collectFunctionNames(thisDescriptor, name, list, c)
        }
    }

    override fun collectPropertyNames(
        thisDescriptor: ClassDescriptor,
        name: Name,
        list: ConstantValue,
        c: DescriptorContext
    ): Unit {
        // The argument named list is a ConstantValue here, handed unchanged to every delegate.
        mutableList.forEach {
            it.collectPropertyNames(thisDescriptor, name, list, c)
        }
    }

    override fun collectPackageFunctionNames(
        thisDescriptor: PackageFragmentDescriptor,
        name: Name,
        list: ArrayList<Name>,
        c: DescriptorContext
    ): Unit{
        // Same shared-argument forwarding, applied to package fragments.
        mutableList.forEach {
            it.collectPackageFunctionNames(thisDescriptor, name, list, c)
        }
    }
}
