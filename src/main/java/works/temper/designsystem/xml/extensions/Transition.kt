/*
 * Animation choices that `setAnimation` turns into fragment transaction animations.
 */
package works.temper.designsystem.xml.extensions

enum class Transition {
    BOTTOM_TO_UP,
    RIGHT_TO_LEFT,
    NONE
}
