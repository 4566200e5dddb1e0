// Stand-in for androidx.activity's ComponentActivity (not served here): an Activity that keeps the
// content set on it and delivers permission results to the launchers registered on it.
package androidx.activity

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable

open class ComponentActivity : Activity() {
    /** What setContent was given; the start command and the tests compose it. */
    var content: (@Composable () -> Unit)? = null
    private val callbacks = ArrayList<ActivityResultCallback<Boolean>>()

    /** Only permission requests are registered here: launch asks for the permission, the answer goes to callback. */
    @Suppress("UNCHECKED_CAST")
    fun <I, O> registerForActivityResult(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> {
        val requestCode = callbacks.size
        callbacks += callback as ActivityResultCallback<Boolean>
        return object : ActivityResultLauncher<I>() {
            override fun launch(input: I) = requestPermissions(arrayOf(input as String), requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        callbacks.getOrNull(requestCode)?.onActivityResult(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
    }
}
