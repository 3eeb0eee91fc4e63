package works.temper.userscreens.ui.documentVerification.core.validators

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import works.temper.userscreens.ui.documentVerification.core.model.MRZData

abstract class IdValidator {

    /**
     * The "yy" pattern reads two-digit years into 2000–2099, e.g. "990101" parses to 2099-01-01,
     * which adjustDate turns into 1999-01-01.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyMMdd")
    abstract var rows: Int
    abstract var totalChars: Int
    abstract fun readData(mrzString: String): MRZData?

    // Two-digit years are parsed into the current century; a date that ends up
    // in the future is moved back into the previous century.
    fun LocalDate.adjustDate(): LocalDate {
        var localDate = this
        if (this.isAfter(LocalDate.now())) {
            localDate = this.minusYears(100)
        }
        return localDate
    }
}
