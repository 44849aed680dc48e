package eg.gov.tra.data

/**
 * The governorate and search mode last chosen in each finder, kept while the user moves between its
 * screens. A menu resets its finder's holder before opening it.
 */
object SpinnerState {

    class Branches {
        var branchesId: Int? = null
        var branchesNameAr: String? = null
        var branchesNameEn: String? = null
        var isLocation: Boolean = false
    }

    class Accredited {
        var accrediteId: Int? = null
        var accrediteNameAr: String? = null
        var accrediteNameEn: String? = null
        var isLocation: Boolean = false
    }

    class Ewaste {
        var ewasteId: Int? = null
        var ewasteNameAr: String? = null
        var ewasteNameEn: String? = null
        var isLocation: Boolean = false
    }

    val ntrabranches = Branches()
    val accredite = Accredited()
    val ewaste = Ewaste()
}
