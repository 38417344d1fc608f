// Stand-in for the app's cloud backend (not the app): one api method.
package standin;

/**
 * Computes the reply's data from the call and the Store (held locked by the caller).
 * A String result is the message the app shows; a business error is thrown.
 */
interface ApiHandler {
    Object handle(ApiCall call) throws ApiException;
}
