package unnamed;

import android.content.ContentValues;

/**
 * One row of t_block_list: a name and number on the black list (type 1) or the white list (type 0).
 */
public class ContactEntry {
    private final String name;
    private final String number;
    private final int type;

    public ContactEntry(String name, String number, int type) {
        this.name = name;
        this.number = number;
        this.type = type;
    }

    public void fill(ContentValues values) {
        values.put("type", type);
        values.put("contact_name", name);
        values.put("contact_number", number);
        // compare_number is the number without spaces and hyphens.
        values.put("compare_number", number == null ? null : number.replace(" ", "").replace("-", ""));
    }
}
