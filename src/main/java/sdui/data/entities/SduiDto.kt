package sdui.data.entities

/** One server-driven UI block: a section, a text or a list of tags. */
sealed interface SduiDto
