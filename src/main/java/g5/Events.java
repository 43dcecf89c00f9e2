package g5;

/**
 * Events that screens post on EventBus.
 */
public class Events {

    /**
     * Posted by the web page's bridge when the user has signed the agreement.
     */
    public static class AgreementSignedEvent {
    }
}
