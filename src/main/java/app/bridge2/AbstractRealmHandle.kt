/*
 * Holds one of several unrelated states in two untyped slots, primary and secondary, with kind
 * recording which constructor ran and therefore how the slots must be cast. Each method assumes
 * one layout. cleanup and setup need a receiver in primary and the kind-4 delegate in secondary.
 * wrapMenuItem needs a Context in primary (kind 3), range needs the IntArray from the no-argument
 * constructor, and text needs a String in primary. toString formats only kinds 0 and 2. Calling a
 * method on a handle built for another kind fails at a cast. Subclasses supply the realm
 * reference, the intent filter, range stepping, the mode and the change callback.
 */
package app.bridge2

import android.content.Context
import android.content.IntentFilter
import android.view.MenuItem
import app.logging.RealmLogger
import app.versioning.Versioned
import kotlinx.coroutines.flow.Flow

abstract class AbstractRealmHandle : Versioned, RealmSource {

    /**
     * Set once by the constructor that ran: 0 realm config, 1 no arguments, 2 content with
     * parameters, 3 context, 4 delegate, 5 message with cause.
     */
    @JvmField
    val kind: Int

    @JvmField
    var secondary: Any? = null

    @JvmField
    var primary: Any? = null

    constructor(content: String, parameters: List<*>) {
        kind = 2
        primary = content
        secondary = parameters
    }

    constructor(realm: RealmConfigHolder) {
        kind = 0
        primary = realm
        // The config's log must be a RealmLogger or this constructor throws; it stays in secondary
        // for later debug output.
        val logger = realm.log as RealmLogger
        secondary = logger
        // kind and primary are assigned before this call because the message uses toString, which
        // reads both to print the class name and the realm path.
        logger.info("Realm opened: $this")
    }

    constructor(context: Context) {
        kind = 3
        primary = context
    }

    constructor() {
        kind = 1
        // One shared two-element buffer that range fills and returns.
        secondary = IntArray(2)
    }

    constructor(message: String, cause: Exception) {
        kind = 5
        primary = message
        secondary = cause
    }

    constructor(delegate: k.G_2) {
        kind = 4
        secondary = delegate
    }

    /**
     * Unregisters the receiver held in primary from the delegate's k_3 and clears primary; with no
     * receiver it does nothing.
     */
    open fun cleanup() {
        val receiver = primary as T2.d_2?
        if (receiver != null) {
            try {
                (secondary as k.G_2).k_3.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // the receiver was not registered
            }
            // Cleared even when unregistering threw, so the next setup builds a fresh receiver.
            primary = null
        }
    }

    /**
     * Both realm accessors go through the subclass's reference().
     */
    override fun isClosed(): Boolean = reference().isClosed()

    override fun realmReference(): RealmReference = reference()

    /**
     * Only B1.a_2 items are wrapped; any other item comes back unchanged.
     */
    open fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item is B1.a_2) {
            // The cache is created in secondary on first use, so each item gets one wrapper that
            // later calls reuse.
            if (secondary == null) {
                secondary = androidx.collection.I_2<Any, Any>(0)
            }
            var wrapper = (secondary as androidx.collection.I_2<Any, Any>).get(item) as MenuItem?
            if (wrapper == null) {
                wrapper = androidx.appcompat.view.menu.s_2(primary as Context, item)
                (secondary as androidx.collection.I_2<Any, Any>).put(item, wrapper)
            }
            return wrapper
        }
        return item
    }

    /**
     * Rejects negative bounds and empty ranges: range(2, 5) gives [2, 5], while range(3, 3) and
     * range(-1, 4) give null.
     */
    open fun range(start: Int, end: Int): IntArray? {
        if (start >= 0 && end >= 0 && start != end) {
            // The same array is returned on every call, so a later call overwrites values a caller
            // still holds.
            val bounds = secondary as IntArray
            bounds[0] = start
            bounds[1] = end
            return bounds
        }
        return null
    }

    /**
     * For kinds 2 and 5, primary holds the content or the message; when it is null this throws.
     */
    open fun text(): String {
        return primary as String?
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "${this::class.simpleName}[${(primary as RealmConfigHolder).path}]"
            2 -> {
                val parameters = secondary as List<Md.k_2>
                var content = primary as String
                if (!parameters.isEmpty()) {
                    // Capacity estimate: each parameter adds its name, its value and 3 characters
                    // for "; " and "=". Quoting can exceed this, and StringBuilder grows to fit.
                    val size = content.length + parameters.sumOf { it.a.length + it.b.length + 3 }
                    val builder = StringBuilder(size)
                    builder.append(content)
                    // Parameters are appended in list order. For example, content text/plain with
                    // (charset, utf-8) becomes "text/plain; charset=utf-8", unless utf-8 contains
                    // a character from Md.l.a.
                    for (index in 0..parameters.lastIndex) {
                        val param = parameters[index]
                        builder.append("; ")
                        builder.append(param.a)
                        builder.append("=")
                        val value = param.b
                        // Values that are empty, or contain separators without being properly quoted, get quoted
                        var needsQuotes = value.isEmpty()
                        if (!needsQuotes) {
                            var alreadyQuoted = false
                            // A value already wrapped in quotes is kept as it is only when every
                            // inner quote is escaped by an odd run of backslashes.
                            if (value.length >= 2 && value.first() == '"' && value.last() == '"') {
                                alreadyQuoted = true
                                var start = 1
                                do {
                                    // The scan starts at index 1. Reaching the final quote ends
                                    // the check with the value still counted as quoted, so a
                                    // quoted ab passes at once.
                                    val quoteIndex = value.indexOf('"', start)
                                    if (quoteIndex == value.lastIndex) {
                                        break
                                    }
                                    var slashes = 0
                                    var position = quoteIndex - 1
                                    // This walk stops at the opening quote at index 0 at the
                                    // latest, because that character is not a backslash.
                                    while (value[position] == '\\') {
                                        slashes++
                                        position--
                                    }
                                    // An even count, including zero, means the quote is unescaped,
                                    // as in a quoted a"b. The value then falls back to the
                                    // separator scan.
                                    if (slashes % 2 == 0) {
                                        alreadyQuoted = false
                                        break
                                    }
                                    start = quoteIndex + 1
                                } while (start < value.length)
                            }
                            if (!alreadyQuoted) {
                                for (position in 0 until value.length) {
                                    // Any character from the set Md.l.a forces the value into
                                    // quotes.
                                    if (Md.l.a.contains(value[position])) {
                                        needsQuotes = true
                                        break
                                    }
                                }
                            }
                        }
                        // Quoting escapes backslash, newline, carriage return, tab and double
                        // quote. An empty value becomes a bare pair of quotes, so the parameter is
                        // written as name="".
                        if (needsQuotes) {
                            val quoted = StringBuilder("\"")
                            for (position in 0 until value.length) {
                                val ch = value[position]
                                if (ch == '\\') {
                                    quoted.append("\\\\")
                                } else if (ch == '\n') {
                                    quoted.append("\\n")
                                } else if (ch == '\r') {
                                    quoted.append("\\r")
                                } else if (ch == '\t') {
                                    quoted.append("\\t")
                                } else if (ch == '"') {
                                    quoted.append("\\\"")
                                } else {
                                    quoted.append(ch)
                                }
                            }
                            builder.append(quoted.append("\"").toString())
                        } else {
                            builder.append(value)
                        }
                    }
                    content = builder.toString()
                }
                content
            }
            else -> super.toString()
        }
    }

    /**
     * The default refuses observation; a subclass that supports it must override this.
     */
    open fun registerObserver(observed: ObservedObject, options: Pair<*, *>): Flow<*> {
        throw UnsupportedOperationException("Observing changes are not supported by this Realm.")
    }

    /**
     * cleanup runs first, so a repeated setup never leaves the earlier receiver registered.
     */
    open fun setup() {
        cleanup()
        val filter = createIntentFilter()
        // With no actions in the filter nothing is registered, and primary stays null after
        // cleanup.
        if (filter.countActions() == 0) {
            return
        }
        // The receiver is created on demand and reused while primary holds it.
        if (primary == null) {
            primary = T2.d_2(this, 3)
        }
        (secondary as k.G_2).k_3.registerReceiver(primary as T2.d_2, filter)
    }

    abstract fun reference(): RealmReference

    abstract fun createIntentFilter(): IntentFilter

    abstract fun nextRange(offset: Int): IntArray?

    abstract fun mode(): Int

    abstract fun onChange()

    abstract fun previousRange(offset: Int): IntArray?
}
