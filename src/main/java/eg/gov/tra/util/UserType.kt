/*
 * Two singleton user kinds, so a when over them is exhaustive without else.
 */
package eg.gov.tra.util

sealed class UserType {
    object Guest : UserType()
    object Registered : UserType()
}
