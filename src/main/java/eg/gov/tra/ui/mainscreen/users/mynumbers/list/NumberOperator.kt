/*
 * Maps each operator constant to the Android resource IDs used to show it: an icon drawable, a
 * display-name string and two colors. Every constant overrides the same four abstract members, so
 * a caller holding a constant reads its styling directly, without a when over the values.
 */
package eg.gov.tra.ui.mainscreen.users.mynumbers.list

import eg.gov.tra.R

enum class NumberOperator {
    Orange {
        override val icon: Int
            get() = R.drawable.ic_orange
        override fun getName(): Int = R.string.orange
        // cardColor and textColor point at two different color resources of the same operator, one
        // for the card and one for its text.
        override val cardColor: Int
            get() = R.color.operator_orange_10
        override val textColor: Int
            get() = R.color.operator_orange
    },
    Vodafone {
        override val icon: Int
            get() = R.drawable.ana_vodafone
        override fun getName(): Int = R.string.vodafone
        override val cardColor: Int
            get() = R.color.operator_vodafone_10
        override val textColor: Int
            get() = R.color.operator_vodafone
    },
    We {
        override val icon: Int
            get() = R.drawable.ic_we
        override fun getName(): Int = R.string.we
        override val cardColor: Int
            get() = R.color.operator_we_10
        override val textColor: Int
            get() = R.color.operator_we
    },
    Etisalat {
        override val icon: Int
            get() = R.drawable.ic_etisalat
        override fun getName(): Int = R.string.etisalat
        override val cardColor: Int
            get() = R.color.operator_etisalat_10
        override val textColor: Int
            get() = R.color.operator_etisalat
    };

    /**
     * All four members return resource IDs, not resolved values, so a caller must look them up
     * through a Context or Resources before drawing.
     */
    abstract val icon: Int
    // String resource of the operator's display name; kept apart from Enum.name
    abstract fun getName(): Int
    abstract val cardColor: Int
    abstract val textColor: Int

}
