// Stand-in for the app's cloud backend (not the app): one POST /api/<method> as the app sent it.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The parts of a request the handlers read: form fields (a repeated field keeps every value), a
 * JSON body, a multipart part "file", and the caller once its token has been checked.
 */
final class ApiCall {

    private static final Gson GSON = new Gson();

    final String method;
    /** host:port the app called, for the URLs handed back. */
    final String host;
    final Map<String, List<String>> form;
    /** The body when it was JSON, else null. */
    final String json;
    final String fileName;
    final String fileContentType;
    final byte[] fileBytes;

    /** The token's user; set for every method that takes a token. */
    Store.User user;
    String token;

    ApiCall(String method, String host, Map<String, List<String>> form, String json,
            String fileName, String fileContentType, byte[] fileBytes) {
        this.method = method;
        this.host = host;
        this.form = form;
        this.json = json;
        this.fileName = fileName;
        this.fileContentType = fileContentType;
        this.fileBytes = fileBytes;
    }

    /** http://host:port/path on the server the app called. */
    String url(String path) {
        return "http://" + host + path;
    }

    boolean hasJson() {
        return json != null;
    }

    /** First value of a form field, or null when the app did not send it. */
    String field(String name) {
        List<String> values = form.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    List<String> fields(String name) {
        List<String> values = form.get(name);
        return values == null ? Collections.<String>emptyList() : values;
    }

    String requireField(String name) throws ApiException {
        String value = field(name);
        if (Store.isEmpty(value)) {
            throw new ApiException(ApiException.BAD_PARAMETER, name + " is missing");
        }
        return value;
    }

    long longField(String name) throws ApiException {
        try {
            return Long.parseLong(requireField(name).trim());
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_PARAMETER, name + " is not a number");
        }
    }

    /** A number field the app may leave out (a null boxed parameter); missing gives def. */
    long longField(String name, long def) throws ApiException {
        return Store.isEmpty(field(name)) ? def : longField(name);
    }

    int intField(String name) throws ApiException {
        try {
            return Integer.parseInt(requireField(name).trim());
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_PARAMETER, name + " is not a number");
        }
    }

    /** The JSON body as the app's bean. */
    <T> T body(Class<T> type) throws ApiException {
        if (json == null) {
            throw new ApiException(ApiException.BAD_PARAMETER, "a JSON body is missing");
        }
        try {
            T bean = GSON.fromJson(json, type);
            if (bean == null) {
                throw new ApiException(ApiException.BAD_PARAMETER, "the JSON body is empty");
            }
            return bean;
        } catch (JsonParseException e) {
            throw new ApiException(ApiException.BAD_PARAMETER, "the JSON body cannot be read: " + e.getMessage());
        }
    }
}
