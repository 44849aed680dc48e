package eg.gov.tra.util.extensions

import android.content.Context
import eg.gov.tra.util.Utils
import java.math.BigDecimal
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * For any text Field(EditText - TextInputLayout) to check length is at least 2 digits
 */
fun String.isLengthValid(): Boolean = (this.length > 1)

/**
 * For any text Field(EditText - TextInputLayout) to check Email format validation
 */
fun String.isValidEmail(): Boolean {
    return isNotEmpty() && Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                "\\@" +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" +
                "\\." +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                ")+"
    ).matcher(this).matches()
}

/**
 * For any text Field(EditText - TextInputLayout) to check textField Name Validation
 */
fun String.isValidUserName(): Boolean {
    /**
     * [\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z ]
     *      Will Allow English and Arabic letterrs, and spaces.
     * {2,}
     *      At least 2 of the above.
     * [\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z-_ ]*$
     * Followed by any English and Arabic letters, "-", "_", " " (any amount)
     */
    val nameRegex =
        "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z ]{2,}+[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z-_ ]*$"

    // After trimming, the name must start with two letters or spaces; "-" and "_" are allowed only
    // later, so "Al-Sayed" passes and "-Ali" fails.
    return this.trim().matches(nameRegex.toRegex())
}

/**
 * For any text Field(EditText - TextInputLayout) to check textField Password Validation
 */
fun String.isValidPassword(): Boolean {
    val passwordRegex =
        "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[@\$!%*#?&\\-_])[A-Za-z\\d@\$!%*#?&\\-_]{8,}$"
    // Not trimmed; needs 8 or more characters from the listed set with a letter, a digit and a
    // symbol: "abcd123!" passes, "abcd1234" fails.
    return this.matches(passwordRegex.toRegex())
}

/**
 * For any text Field(EditText - TextInputLayout) to check textField EGPMobileNo Validation
 */
fun String.isValidEgpMobileNo(): Boolean {
    // check if not empty & not longer than 16 characters
    if (isNotEmpty() && this.length <= 16) {
        // remove spaces
        val withoutSpaces = this.filter {
            // The 16-character limit above counts spaces, since they are removed only here.
            !it.isWhitespace()
        }

        // Spaces were already removed, so only "-" can sit between the prefix and 01;
        // "+201001234567" and "01001234567" both match.
        val mobileRegex = "^(\\+)?2?[- ]?(01)[0125](\\d{8})\$"
        return (withoutSpaces.matches(mobileRegex.toRegex()))
    }
    return false
}

/**
 * Returns the last 10 digits of a valid mobile number, or null if it is not valid
 */
fun String.toValidEgpMobileNo(): String? {
    return when {
        // A match always ends in 11 digits starting with 01, so the last 10 drop that 0: "+20 100
        // 123 4567" gives "1001234567".
        isValidEgpMobileNo() -> {

            // Remove spaces and whitespaces
            val ordinary = filter { !it.isWhitespace() }

            // Remove prefix and return last 10 digits
            ordinary.substring(ordinary.length - 10)
        }
        else -> null
    }
}

/**
 * For any text Field(EditText - TextInputLayout) to check textField EGPNationalID Validation
 */
fun String.isValidEgpNationalId(): Boolean {

    val input = this.filter { !it.isWhitespace() }

    // The two patterns differ only in the last digit: production rejects a final 0, debug allows
    // it. Both need 14 digits: 2 or 3, a real YYMMDD date (0229 only for leap years), a two-digit
    // code, then five digits.
    val nationalIdRegex = if (Utils.isDebug()) {
        /**
         * For QA & Development
         */
        "^[23](?:[0-9]{2}(?:(?:(?:0[13578]|1[02])(?:0[1-9]|[12][0-9]|3[01]))|(?:(?:0[469]|11)(?:0[1-9]|[12][0-9]|30))|(?:02(?:0[1-9]|1[0-9]|2[0-8])))|(?:(?:04|08|[2468][048]|[13579][26]|(?<=3)00)0229))(?:0[1-4]|[12][1-9]|3[1-5]|88)[0-9]{5}$"
    } else {
        /**
         * For Production
         */
        "^[23](?:[0-9]{2}(?:(?:(?:0[13578]|1[02])(?:0[1-9]|[12][0-9]|3[01]))|(?:(?:0[469]|11)(?:0[1-9]|[12][0-9]|30))|(?:02(?:0[1-9]|1[0-9]|2[0-8])))|(?:(?:04|08|[2468][048]|[13579][26]|(?<=3)00)0229))(?:0[1-4]|[12][1-9]|3[1-5]|88)[0-9]{4}[1-9]$"
    }

    return input.matches(nationalIdRegex.toRegex())
}

/**
 * SHA-256 hash of the string as lowercase hex
 */
fun String.toPwEncoded(): String {
    val digest = MessageDigest.getInstance("SHA-256")
    // UTF-8 is fixed so the same text hashes the same whatever the device's default charset.
    val hash = digest.digest(this.toByteArray(charset("UTF-8")))
    var stringHash = ""

    for (b in hash) {
        // Formatting a Byte with %02x gives exactly two hex digits, and a negative byte prints as
        // its unsigned form (-1 gives ff), so the 32-byte digest always gives 64 characters.
        stringHash += java.lang.String.format("%02x", b)
    }
    return stringHash
}

/**
 * For any text Field(EditText - TextInputLayout) to check textField HomePhone Validation
 */
fun String.isValidPhoneNumber(): Boolean {
    // Seven or eight digits not starting with 0.
    return (trim().matches("^[1-9]\\d{6,7}$".toRegex()))
}

/**
 * InSeconds to Timer Counter
 */
fun Long.fromSecondsToTimeCounter(): String {
    return if (this >= TimeUnit.HOURS.toSeconds(1)) {
        val hours = this / TimeUnit.HOURS.toSeconds(1)
        val minutes = (this % TimeUnit.HOURS.toSeconds(1)) / 60
        // For 3725 seconds this gives 01:02:05.
        val seconds = this % TimeUnit.MINUTES.toSeconds(1)
        String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        val minutes = this / TimeUnit.MINUTES.toSeconds(1)
        // Same as this % 60: 125 gives 02:05.
        val seconds = this - (TimeUnit.MINUTES.toSeconds(1) * minutes)
        String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }
}

/**
 * Number To Formatted Double ##.##
 */
fun String.toNumberFormatted(locale: Locale): String {
    return try {
        val df = NumberFormat.getInstance(locale) as DecimalFormat
        // Rounds to two decimals and drops trailing zeros: "5.10" gives "5.1"; the separator
        // follows the locale.
        df.applyPattern("##.##")
        df.format(BigDecimal(this))
    } catch (e: Exception) {
        // Text that is not a number comes back unchanged.
        this
    }
}

/**
 * 1995-01-01 To 01-Jan-1995
 */
fun String.toDateFormatted(context: Context): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", context.getCurrentLocale())
    val date = try {
        sdf.parse(this)
    } catch (e: Exception) {
        null
    }
    return date?.let {
        val sdf2 = SimpleDateFormat("dd-MMM-yyyy", context.getCurrentLocale())
        sdf2.format(date)
    } ?: this
}

/**
 * For any text Field(EditText - TextInputLayout) to check numeric
 */
fun String.isNumeric(): Boolean {
    // Digits with an optional fraction; no sign or leading dot, so "-1" and ".5" fail.
    return trim().matches("\\d+(?:\\.\\d+)?".toRegex())
}

/**
 * For any text filed, Check the PDF extension
 */
fun String.isPdfUrl(): Boolean = endsWith(".pdf", true)

/**
 * For any Text filed, And 1012345678 as return 010
 */
fun String.toOperatorCode() = "0" + substring(0..1)
