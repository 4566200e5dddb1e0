// Stand-in for Material 3's ButtonKt + CardKt (short name F.c1_2): b = Button, c = Card, e = OutlinedButton, f = TextButton.
@file:JvmName("c1_2")
@file:Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
package F

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.material3.Button as M3Button

// Null shape / colours / elevation / border / padding mean the Material default.
@Composable
fun b(
    onClick: () -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    content: Q.a_2,
) {
    // A null elevation becomes ButtonDefaults.buttonElevation() here, unlike Material 3's Button,
    // where passing null explicitly gives a button with no elevation.
    M3Button(
        onClick, U.o_2.of(modifier), enabled, shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(),
        elevation ?: ButtonDefaults.buttonElevation(), border, contentPadding ?: ButtonDefaults.ContentPadding,
        interactionSource, content as @Composable RowScope.() -> Unit,
    )
}

@Composable
fun c(
    modifier: Modifier? = null,
    shape: Shape? = null,
    colors: CardColors? = null,
    elevation: CardElevation? = null,
    border: BorderStroke? = null,
    content: Q.a_2,
) {
    Card(
        U.o_2.of(modifier), shape ?: CardDefaults.shape, colors ?: CardDefaults.cardColors(),
        elevation ?: CardDefaults.cardElevation(), border, content as @Composable ColumnScope.() -> Unit,
    )
}

@Composable
fun e(
    onClick: () -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    content: Q.a_2,
) {
    // A null border becomes ButtonDefaults.outlinedButtonBorder(enabled) here, unlike Material 3's
    // OutlinedButton, where passing null explicitly draws no border.
    OutlinedButton(
        onClick, U.o_2.of(modifier), enabled, shape ?: ButtonDefaults.outlinedShape,
        colors ?: ButtonDefaults.outlinedButtonColors(), elevation, border ?: ButtonDefaults.outlinedButtonBorder(enabled),
        contentPadding ?: ButtonDefaults.ContentPadding, interactionSource, content as @Composable RowScope.() -> Unit,
    )
}

@Composable
fun f(
    onClick: () -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    content: Q.a_2,
) {
    TextButton(
        onClick, U.o_2.of(modifier), enabled, shape ?: ButtonDefaults.textShape, colors ?: ButtonDefaults.textButtonColors(),
        elevation, border, contentPadding ?: ButtonDefaults.TextButtonContentPadding, interactionSource,
        content as @Composable RowScope.() -> Unit,
    )
}
