package app.http

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A rating with the number of ratings it is based on, such as "4.5 (12)". */
@Composable
fun RatingLabel(rating: String, ratingCount: Int) {
    Text(text = "$rating ($ratingCount)")
}
