/*
 * Declares PicassoUtil with no body, so it has only a no-argument constructor.
 */
package eg.gov.tra.util

class PicassoUtil
