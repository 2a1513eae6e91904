/*
 * Holds a date-time as separate fields and builds a zero-padded "year-month-day hour:min:sec"
 * string from them, treating month as zero-based.
 */
package cg.tellus4leyam.nwa.uiController.event.write

data class UnconventionalDateTime(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val min: Int,
    val sec: Int
){
    val stringDateTime: String

    init {
        // Month is shifted by one and every field but year is padded to two digits, so month 0 and
        // day 5 give "-01-05", and hour 9, min 3, sec 7 give "09:03:07".
        stringDateTime = "$year-${if(month+1<10) "0${month+1}" else "${month+1}"}-${if(day<10) "0$day" else "$day"} ${if(hour<10) "0$hour" else "$hour"}:${if(min<10) "0$min" else "$min"}:${if(sec<10) "0$sec" else "$sec"}"
    }
}
