package cg.tellus4leyam.nwa.general

/**
 * Picker state: current selection, temporary selection and the values set
 *
 * @param selection selected picker value
 * @param set picker values set
 */

data class PickerData (
    var selection : String, // selected value
    var tmpSelection : String, // temporary selected value
    val set : List<String>  // picker data set
)
