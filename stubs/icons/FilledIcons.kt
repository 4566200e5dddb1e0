// Stand-in for Material icons' Filled.Call (invented name icons.FilledIcons).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import vector.ImageVector

// callIcon is the cache field the app fills; getCall() is the library getter (Icons.Filled.Call).
object FilledIcons {
    @JvmField var callIcon: ImageVector? = null

    private val library by lazy { ImageVector(Icons.Filled.Call) }

    @JvmStatic fun getCall(): ImageVector = library
}
