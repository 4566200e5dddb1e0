// Stand-in for Material 3's LinearProgressIndicator(progress lambda) (short name F.a1_2.a); 0L / 0 / 0f / null mean the default.
@file:JvmName("a1_2")
@file:OptIn(ExperimentalMaterial3Api::class)
package F

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.unit.dp

@Composable
fun a(
    progress: () -> Float,
    modifier: Modifier?,
    color: Long,
    trackColor: Long,
    strokeCap: Int,
    gapSize: Float,
    drawStopIndicator: (DrawScope.() -> Unit)?,
) {
    val barColor = if (color == 0L) ProgressIndicatorDefaults.linearColor else Color(color.toULong())
    // Code 0, which is StrokeCap.Butt in Compose, gives the default cap here instead.
    val cap = when (strokeCap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> ProgressIndicatorDefaults.LinearStrokeCap
    }
    // A gap of 0f gives the default gap, not the zero gap that 0.dp gives in Material.
    val gap = if (gapSize == 0f) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp
    LinearProgressIndicator(
        progress = progress,
        modifier = U.o_2.of(modifier),
        color = barColor,
        trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong()),
        strokeCap = cap,
        gapSize = gap,
        drawStopIndicator = drawStopIndicator ?: {
            ProgressIndicatorDefaults.drawStopIndicator(this, ProgressIndicatorDefaults.LinearTrackStopIndicatorSize, barColor, cap)
        },
    )
}
