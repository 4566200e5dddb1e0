// Stand-in for androidx.activity.result's launcher and callback (not served here).
package androidx.activity.result

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)

    /** The short spelling SettingToggleCallback uses for launch. */
    fun r(input: I) = launch(input)
}
