package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * string:main_ensemble_button, the ensemble button's label (the key FieldTypeConstants'
 * STRING_FACTORY_29 reads), built once.
 */
val ensembleButtonLabel: StringResource by lazy { StringResourceFactory(29.toByte()).invoke() as StringResource }

/**
 * A button of the library header: [icon] in white on the header's rounded tile (Colors2.b, the
 * same tile as the settings button, SectionTitle), 34 dp on a small screen and 44 dp otherwise.
 */
@Composable
fun HeaderIconButton(icon: DrawableResource, description: StringResource?, onClick: () -> Unit, modifier: Modifier, small: Boolean) {
    val shape = RoundedCornerShape(10.dp)
    Box(
        modifier.size(if (small) 34.dp else 44.dp).clip(shape).background(Color(Colors2.b.toULong()), shape).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painterResource(icon),
            contentDescription = description?.let { stringResource(it) },
            modifier = Modifier.size(if (small) 20.dp else 26.dp),
            tint = Color.White,
        )
    }
}

/**
 * The library header's ensemble button (icon ic_ensemble, labelled main_ensemble_button); its
 * onClick opens the ensemble menu (EnsemblePanel).
 */
@Composable
fun EnsembleButton(onClick: () -> Unit, modifier: Modifier?, small: Boolean) {
    HeaderIconButton(ControlCharSets.first.value as DrawableResource, ensembleButtonLabel, onClick, modifier ?: Modifier, small)
}
