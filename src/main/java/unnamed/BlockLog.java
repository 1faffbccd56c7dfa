package unnamed;

import java.util.Date;

/**
 * One row of the block log: the caller's name and number and the time of the blocked call.
 */
public class BlockLog {
    public final String name;
    public final String number;
    public final Date date;

    public BlockLog(String name, String number, Date date) {
        this.name = name;
        this.number = number;
        this.date = date;
    }
}
