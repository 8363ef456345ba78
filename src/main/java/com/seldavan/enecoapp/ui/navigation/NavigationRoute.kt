/*
 * Describes one navigation destination as a base string plus required path arguments and optional
 * query arguments, and turns it into strings for the navigation library. The route property and
 * getDeeplink build placeholder templates, while getDestination fills in real values; all three go
 * through buildDestination, so the separator rules stay the same. For destination "schedule",
 * arguments [day] and optional [mode], route is "schedule/{day}?mode={mode}".
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.navigation.NavDeepLink
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NamedNavArgument
import androidx.navigation.navDeepLink
import com.seldavan.enecoapp.shared.common.util.Analytics

data class NavigationRoute(
    val destination: String,
    val options: NavOptionsBuilder.() -> Unit = {},
    val deeplinks: List<String> = emptyList(),
    val arguments: List<NamedNavArgument> = emptyList(),
    val optionalArguments: List<NamedNavArgument> = emptyList(),
    val analyticsScreenName: Analytics.Screen? = null
) {
    val route: String
        get() = buildDestination(
            arguments.joinToString(separator = "/") { "{${it.name}}" },
            optionalArguments.joinToString(separator = "&") { "${it.name}={${it.name}}" },
            destination
        )

    // Each raw deeplink URI gets the same argument placeholders as route, so the deep link
    // declares the same argument names.
    val deepLinks: List<NavDeepLink>
        get() = deeplinks.map { deeplink ->
            navDeepLink {
                uriPattern = getDeeplink(deeplink)
            }
        }

    fun getDeeplink(uri: String): String = buildDestination(
        arguments.joinToString(separator = "/") { "{${it.name}}" },
        optionalArguments.joinToString(separator = "&") { "${it.name}={${it.name}}" },
        uri
    )

    // Keeps only the optional arguments that were passed, then fills every placeholder with its value.
    fun getDestination(vararg args: NavigationArgument): String {
        val path = arguments.joinToString(separator = "/") { "{${it.name}}" }
        val optionalPath = optionalArguments
            .filter { optional -> args.any { argument -> argument.key == optional.name } }
            .joinToString(separator = "&") { "${it.name}={${it.name}}" }
        // A passed key with no matching placeholder leaves the string unchanged, and a required
        // argument that was not passed keeps its literal {name} placeholder; in the example,
        // passing only day=3 gives "schedule/3".
        var result = buildDestination(path, optionalPath, destination)
        args.forEach { argument: NavigationArgument ->
            result = result.replace("{${argument.key}}", argument.value)
        }
        return result
    }

    private fun buildDestination(path: String, optionalPath: String, destination: String): String {
        return StringBuilder(destination).also {
            // Empty lists append nothing, so a route without arguments is just the destination,
            // with no trailing "/" or "?".
            if (path.isNotEmpty()) it.append("/$path")
            if (optionalPath.isNotEmpty()) it.append("?$optionalPath")
        }.toString()
    }
}
