/*
 * Each nested class is a separate test class that Enclosed runs with its own runner. The validator
 * tests share one helper that asserts a rule over a list of passing and a list of failing inputs.
 * The time-counter test pins the default locale for its duration and restores it afterwards.
 */
package eg.gov.tra.util

import eg.gov.tra.util.extensions.fromSecondsToTimeCounter
import eg.gov.tra.util.extensions.getSpannedGrid
import eg.gov.tra.util.extensions.isValidEgpMobileNo
import eg.gov.tra.util.extensions.isValidEgpNationalId
import eg.gov.tra.util.extensions.isValidEmail
import eg.gov.tra.util.extensions.isValidPassword
import eg.gov.tra.util.extensions.isValidUserName
import eg.gov.tra.util.extensions.toValidEgpMobileNo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.experimental.runners.Enclosed
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

/** The input rules of util/extensions: plain JUnit, and the grid rule under Robolectric (it needs a Context). */
@RunWith(Enclosed::class)
class StringExtTest {

    class Validators {

        /**
         * Each assertion message names the input it checked, so a failure points at the one bad
         * case rather than just the whole test; an empty list checks nothing.
         */
        private fun check(valid: List<String>, invalid: List<String>, rule: (String) -> Boolean) {
            valid.forEach { assertTrue("\"$it\" should pass", rule(it)) }
            invalid.forEach { assertFalse("\"$it\" should fail", rule(it)) }
        }

        @Test
        fun mobileNumber() {
            check(
                valid = listOf("01001234567", "01512345678", "+201001234567", "201001234567", "+20 100 123 4567"),
                // 013 is no operator; 10 and 12 digits; 17 characters (spaces count toward the limit of 16)
                invalid = listOf("", "01301234567", "0100123456", "010012345678", "+20 100 123 45 67", "0100123456a"),
                rule = String::isValidEgpMobileNo
            )
            // Whatever the prefix form or spacing, the asserted result is the ten digits after the
            // country code or leading 0; an invalid number gives null instead.
            assertEquals("1001234567", "+20 100 123 4567".toValidEgpMobileNo())
            assertEquals("1001234567", "01001234567".toValidEgpMobileNo())
            assertNull("01301234567".toValidEgpMobileNo())
        }

        @Test
        fun nationalId() {
            check(
                // 2|3, YYMMDD, governorate code, 5 digits; 29 Feb only in leap years (2000 is one, 1900 is not)
                valid = listOf("29001010112345", "2900101 0112345", "29202290112345", "30002290112345", "38812318812345"),
                invalid = listOf(
                    "", "19001010112345", "29013010112345", "29004310112345", "29102290112345",
                    "20002290112345", "29001010012345", "29001013612345", "2900101011234", "290010101123456"
                ),
                rule = String::isValidEgpNationalId
            )
            // A final 0 passes only in debug (QA) builds.
            assertEquals(Utils.isDebug(), "29001010112340".isValidEgpNationalId())
        }

        @Test
        fun password() = check(
            valid = listOf("abcd123!", "Pass_w0rd", "A1-bcdefgh"),
            invalid = listOf("", "abcd1234", "abcd!@#$", "1234!@#$", "ab1!", "abcd 123!", "abcd123!^"),
            rule = String::isValidPassword
        )

        @Test
        fun email() = check(
            valid = listOf("user.name+tag@mail.example.com", "a@b.co", "x_y%z@sub-domain.org"),
            invalid = listOf("", "user@", "user@mail", "@mail.com", "user@-mail.com", "user name@mail.com", "user@mail..com"),
            rule = String::isValidEmail
        )

        @Test
        fun userName() = check(
            valid = listOf("Ali", "Al-Sayed", "Al_Sayed", "  Ali  ", "محمد علي"),
            invalid = listOf("", "A", "  A ", "-Ali", "A-li", "Ali3", "Ali@"),
            rule = String::isValidUserName
        )

        @Test
        fun smsOtpRegexReadsTheSixDigits() {
            // The code is group 2 of the match, and null means no match; the last two cases
            // require no match for a five-digit code and for text without the word code.
            fun otp(sms: String) = Constants.SMS_OTP_REGX.find(sms)?.groupValues?.get(2)
            assertEquals("482913", otp("Your login code: 482913"))
            assertEquals("004211", otp("MyNTRA verification code:004211 valid for 5 minutes"))
            assertNull(otp("Your login code: 48291"))
            assertNull(otp("Your login 482913"))
        }

        @Test
        fun secondsToTimeCounter() {
            // The expected strings use ASCII digits, so the locale is fixed to US in case the
            // formatting follows the default locale; finally restores the saved locale even when
            // an assertion fails, so later tests in the same JVM are unaffected.
            val saved = Locale.getDefault()
            Locale.setDefault(Locale.US)
            try {
                assertEquals("00:00", 0L.fromSecondsToTimeCounter())
                assertEquals("02:05", 125L.fromSecondsToTimeCounter())
                assertEquals("59:59", 3599L.fromSecondsToTimeCounter())
                // From one hour on, the output gains a leading hours field.
                assertEquals("01:00:00", 3600L.fromSecondsToTimeCounter())
                assertEquals("01:02:05", 3725L.fromSecondsToTimeCounter())
                // 100000 s is 27 h (97200 s), then 2800 s is 46 min, then 40 s, so hours are not
                // wrapped at 24.
                assertEquals("27:46:40", 100000L.fromSecondsToTimeCounter())
            } finally {
                Locale.setDefault(saved)
            }
        }
    }

    /**
     * Robolectric supplies the Context; naming the plain Application keeps the app's own
     * Application class from being created for this test.
     */
    @RunWith(RobolectricTestRunner::class)
    @Config(application = android.app.Application::class)
    class SpannedGrid {

        @Test
        fun onlyAnOddLastItemSpansTheRow() {
            val context = RuntimeEnvironment.getApplication()
            // Builds a grid for count items, checks that it has 2 columns, and returns the span
            // size of each position in order.
            fun spans(count: Int) = context.getSpannedGrid(2, 1, count).let { grid ->
                assertEquals(2, grid.spanCount)
                (0 until count).map { grid.spanSizeLookup.getSpanSize(it) }
            }
            // Five items leave the fifth alone in its row, so it spans both columns; four fill two
            // rows evenly, and a single item is also an odd last item, so it spans 2.
            assertEquals(listOf(1, 1, 1, 1, 2), spans(5))
            assertEquals(listOf(1, 1, 1, 1), spans(4))
            assertEquals(listOf(2), spans(1))
        }
    }
}
