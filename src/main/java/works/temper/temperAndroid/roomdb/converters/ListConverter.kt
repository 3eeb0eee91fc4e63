/*
 * Converts lists of strings and integers to comma-separated text and back, with one method pair
 * per element type. A value that contains a comma splits apart when read back.
 */
package works.temper.temperAndroid.roomdb.converters

object ListConverter {
    @JvmStatic
    fun toList(strings:String):kotlin.collections.List<String> {
        val listOfStrings = ArrayList<String>()
        // Splitting "" gives one empty piece, so an empty string reads back as [""], not an empty
        // list.
        for (item in strings.split(",")){
            listOfStrings.add(item)
        }

        return listOfStrings
    }

    @JvmStatic
    fun gettingListFromString(strings:String):List<Int>
    {
        val list: MutableList<Int> = ArrayList()
        val array =
            strings.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()

        for (s in array) {
            if (s.isNotEmpty()) {
                // toInt throws NumberFormatException on any non-numeric piece, such as " 2".
                list.add(s.toInt())
            }
        }
        return list
    }

    @JvmStatic
    fun toString(strings: kotlin.collections.List<String>):String
    {
        var str = ""
        for ((index, value) in strings.withIndex()){
            str += value
            if (index != strings.size-1){
                str += ","
            }
        }
        return str
    }
    @JvmStatic
    fun writingStringFromList(integer:List<Int>):String
    {
        var opStr = ""
        for (s in integer){
            // Each value gets a leading comma, so [1, 2] gives ",1,2", and gettingListFromString
            // skips the empty first piece.
            opStr += ",$s"
        }

        return opStr
    }

    @JvmStatic
    fun fromNullToString(value: String?) : String{
        return value ?: ""
    }
}
