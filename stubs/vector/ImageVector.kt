// Stand-in for Compose's ImageVector under the invented name vector.ImageVector (an h0.e_2).
package vector

class ImageVector(image: androidx.compose.ui.graphics.vector.ImageVector) : h0.e_2(image)
