/*
 * Protocol exception from a message alone, other superclass arguments null.
 */
package unnamed;

public class MessageException extends ProtocolException
{
    public MessageException(final String detailMessage)
    {
        super(detailMessage, null, null);
    }
}
