/*
 * Turns String arrays into JSON text with Gson for storage and parses them back with org.json; the
 * database registers it for every String[] column.
 */
package cg.tellus4leyam.nwa.room.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import org.json.JSONArray;

public class StringArrayConverter {
    @TypeConverter
    public String arrayToString(String[] stringArray){
        Gson gson = new Gson();
        return gson.toJson(stringArray);
    }

    @TypeConverter
    public String[] getOriginal(String jsonString){
        String [] theStringArray;
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            int len = jsonArray.length();
            theStringArray = new String[len];

            for (int i = 0; i < len; i++){
                theStringArray[i] = jsonArray.getString(i);
            }
        }catch (Exception e){return null;}
        return theStringArray;
    }
}
