// Stand-in for the unavailable module common_base (com.jojo.design.common_base.net.RetrofitException): holds only the members this app calls.
package com.jojo.design.common_base.net;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Maps a request failure to a code and a message for the user.
 * Codes: the HTTP status for HttpException; 1001 parse error (Gson, malformed JSON, org.json, ParseException);
 * 1002 network error (connect/unknown host/other IOException); 1005 SSL error; 1006 timeout;
 * 1000 anything else.
 */
public class RetrofitException {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    /** Kotlin-style companion holding the mapping. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public ResponseThrowable getResponseThrowable(Throwable e) {
            if (e instanceof HttpException) {
                HttpException http = (HttpException) e;
                return new ResponseThrowable(e, http.code(), "HTTP error " + http.code());
            }
            if (e instanceof JsonParseException || e instanceof MalformedJsonException
                    || e instanceof JSONException || e instanceof ParseException) {
                return new ResponseThrowable(e, PARSE_ERROR, "Data parse error");
            }
            if (e instanceof SocketTimeoutException) {
                return new ResponseThrowable(e, TIMEOUT_ERROR, "Connection timed out");
            }
            if (e instanceof SSLException) {
                return new ResponseThrowable(e, SSL_ERROR, "Certificate check failed");
            }
            if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof IOException) {
                return new ResponseThrowable(e, NETWORK_ERROR, "Network connection failed");
            }
            return new ResponseThrowable(e, UNKNOWN, "Unknown error");
        }
    }

    public static class ResponseThrowable extends Exception {
        private final int code;

        public ResponseThrowable(Throwable cause, int code, String message) {
            super(message, cause);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
