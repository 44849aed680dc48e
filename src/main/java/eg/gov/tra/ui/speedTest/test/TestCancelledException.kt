/*
 * A plain exception with no message or cause, marking a cancelled test.
 */
package eg.gov.tra.ui.speedTest.test

class TestCancelledException : Exception()
