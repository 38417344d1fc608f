// Stand-in for the app's cloud backend (not the app): tells the app about device changes over MQTT.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Publishes the cloud's device envelopes ({bizCode, deviceId, category, data as JSON text}) to
 * the broker the app subscribes to, on its own thread, connecting on first use. Without a broker
 * the message is logged and dropped. Broker: system property standin.mqtt.url (default
 * tcp://127.0.0.1:1883), user standin.mqtt.user (default galronex), password
 * standin.mqtt.password (none by default).
 */
final class MqttPublisher {

    private static final Gson GSON = new Gson();

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "standin-mqtt");
        thread.setDaemon(true);
        return thread;
    });
    private MqttClient mClient;

    /** galronex_topics/deviceListInfo/{ownerUserId}: the device grid's row. */
    void deviceListInfo(Store.Device device) {
        JsonObject data = new JsonObject();
        data.addProperty("isLight", device.isLight);
        data.addProperty("isOnline", device.status);
        data.addProperty("withPeople", device.withPeople);
        publish("galronex_topics/deviceListInfo/" + device.ownerId, "deviceListInfo", device, data);
    }

    /** galronex_topics/deviceInfo/{deviceCode}: the open bed panel's lamp. */
    void lightStatus(Store.Device device) {
        JsonObject data = new JsonObject();
        data.addProperty("isLight", device.isLight);
        publish("galronex_topics/deviceInfo/" + device.deviceCode, "lightStatus", device, data);
    }

    /** galronex_topics/deviceInfo/{deviceCode}: the open bed panel's online state. */
    void isOnline(Store.Device device) {
        JsonObject data = new JsonObject();
        data.addProperty("isOnline", device.status);
        publish("galronex_topics/deviceInfo/" + device.deviceCode, "isOnline", device, data);
    }

    /** galronex_topics/deviceInfo/{bed's deviceCode}: one new status of a Tuya device in the bed's room. */
    void tuyaDeviceStatueReport(Store.Device bed, Store.Device tuyaDevice, String code, String value) {
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        data.addProperty("value", value);
        publish("galronex_topics/deviceInfo/" + bed.deviceCode, "tuyaDeviceStatueReport", tuyaDevice, data);
    }

    void close() {
        mExecutor.execute(() -> {
            if (mClient != null) {
                try {
                    mClient.disconnect(1000);
                    mClient.close();
                } catch (MqttException e) {
                    log("close: " + e);
                }
                mClient = null;
            }
        });
        mExecutor.shutdown();
        try {
            mExecutor.awaitTermination(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void publish(final String topic, String bizCode, Store.Device device, JsonObject data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("bizCode", bizCode);
        envelope.addProperty("deviceId", device.deviceId);
        envelope.addProperty("category", device.category);
        envelope.addProperty("data", GSON.toJson(data));
        final byte[] payload = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        try {
            mExecutor.execute(() -> send(topic, payload));
        } catch (java.util.concurrent.RejectedExecutionException e) {
            log("stopped, not sent to " + topic);
        }
    }

    private void send(String topic, byte[] payload) {
        try {
            if (mClient == null || !mClient.isConnected()) {
                connect();
            }
            mClient.publish(topic, payload, 0, false);
            log(topic + " " + new String(payload, StandardCharsets.UTF_8));
        } catch (MqttException e) {
            log("not sent to " + topic + ": " + e);
        }
    }

    private void connect() throws MqttException {
        if (mClient == null) {
            String url = System.getProperty("standin.mqtt.url", "tcp://127.0.0.1:1883");
            mClient = new MqttClient(url, "standin-backend-" + UUID.randomUUID().toString().substring(0, 8),
                    new MemoryPersistence());
        }
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setConnectionTimeout(3);
        options.setUserName(System.getProperty("standin.mqtt.user", "galronex"));
        String password = System.getProperty("standin.mqtt.password");
        if (password != null) {
            options.setPassword(password.toCharArray());
        }
        mClient.connect(options);
    }

    private static void log(String text) {
        System.out.println("standin mqtt: " + text);
    }
}
