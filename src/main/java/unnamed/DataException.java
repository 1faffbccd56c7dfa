/*
 * Checked exception that is thrown either bare or wrapping a cause.
 */
package unnamed;

public final class DataException
    extends Exception
{

    public DataException()
    {
    }

    public DataException(Throwable throwable)
    {
        super(throwable);
    }
}
