/*
 * Single shared manager around a Paho MqttAndroidClient. buildClient closes any previous client,
 * then builds a new one with fixed credentials and options and starts an asynchronous connect.
 * Each successful connect subscribes the per-user device-list topic and the per-device control
 * topic. Payloads arriving on either topic are posted to EventBus as MqttMessageEventBus. A failed
 * connect, or a lost connection that reports a cause, starts another connect attempt right away.
 * Call setUserId before a connect completes; otherwise the list topic is built with "null" as the
 * user segment. closeMQTT unsubscribes both topics, disconnects and drops the client.
 */
package com.galronex.smartbed.socket;

import android.content.Context;
import android.util.Log;

import com.galronex.smartbed.eventbus.MqttMessageEventBus;

import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;

public class GalronexMqttManager {

    private static final String TAG = GalronexMqttManager.class.getSimpleName();

    /**
     * Created lazily by the first getInstance call and kept for the life of the process.
     */
    private static GalronexMqttManager mInstance;
    private static final String USER_NAME = "galronex";// 账号
    private static final String PASSWORD = "YOUR_MQTT_PASSWORD";// 密码
    private static final int CONNECTION_TIME_OUT = 100;// 连接超时
    private static final int KEEP_ALIVE_INTERVAL = 100;// 心跳间隔
    private Context mContext;
    private MqttAndroidClient mqttAndroidClient;
    private MqttConnectOptions mqttConnectOptions;
    private ScheduledExecutorService reconnectPool;
    /**
     * Both topic fields hold full filters that end in "/#". They stay null until their subscribe
     * method runs, and matchesTopic treats a null filter as no match.
     */
    private String topicDeviceList;
    private String topicDeviceControl;
    private String userId;
    /**
     * Kept so that every later connect success can subscribe the same device again. While it is
     * null, that re-subscribe returns early.
     */
    private String deviceCode;

    // MQTT监听并且接受消息
    private MqttCallback mqttCallback = new MqttCallback() {
        @Override
        public void connectionLost(Throwable cause) {
            String s = cause == null ? "null" : cause.toString();
            Log.i(TAG, "close-connectionLost-" + s);
            // Only a loss that reports a cause triggers reconnection. A null cause is logged and
            // nothing more happens.
            if (cause != null) {
                startReconnectTask();
            }
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            // Decoded with the platform default charset, which is UTF-8 on Android.
            String str = new String(message.getPayload());
            Log.i(TAG, "messageArrived-" + topic + ":" + str);
            //如果是订阅的设备列表topic
            if (matchesTopic(topicDeviceList, topic)) {
                //发送消息
                if (!str.contains("Hello, World")) {
                    EventBus.getDefault().post(MqttMessageEventBus.getInstance(str));
                }
            } else if (matchesTopic(topicDeviceControl, topic)) {
                //设备控制消息
                if (!str.contains("Hello, World")) {
                    EventBus.getDefault().post(MqttMessageEventBus.getInstance(str));
                }
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            try {
                String s = token.getMessage().toString();
                Log.i(TAG, "deliveryComplete-" + s);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    };
    // MQTT是否连接成功
    private IMqttActionListener iMqttActionListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            Log.i(TAG, "connect-onSuccess");
            //订阅初始化订阅topic
            subscribeDeviceListTopic();
            subscribeDeviceControlTopic(deviceCode);
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            Log.i(TAG, "connect-onFailure-" + exception);
            // The next attempt starts at once, with no delay or retry limit.
            startReconnectTask();
        }
    };

    private GalronexMqttManager() {
    }

    public static GalronexMqttManager getInstance() {
        if (mInstance == null) {
            mInstance = new GalronexMqttManager();
        }
        return mInstance;
    }

    /**
     * mContext must be set first because buildMQTTClient passes it to the new client. closeMQTT
     * runs before the client field is replaced, so the old connection is unsubscribed and
     * disconnected.
     */
    public void buildClient(Context context, String url, String clientId) {
        mContext = context;
        closeMQTT();
        buildMQTTClient(url, clientId);
    }


    /**
     * The callback is registered before connect so that messages from the first subscriptions
     * already have a handler.
     */
    private void buildMQTTClient(String url, String clientId) {
        mqttAndroidClient = new MqttAndroidClient(mContext, url, clientId);
        //设置监听订阅消息的回调
        mqttAndroidClient.setCallback(mqttCallback);
        mqttConnectOptions = new MqttConnectOptions();
        //设置超时时间，单位：秒
        mqttConnectOptions.setConnectionTimeout(CONNECTION_TIME_OUT);
        //设置心跳包发送间隔，单位：秒
        mqttConnectOptions.setKeepAliveInterval(KEEP_ALIVE_INTERVAL);
        //设置是否清除缓存
        mqttConnectOptions.setCleanSession(true);
        //设置用户名
        try {
            mqttConnectOptions.setUserName(USER_NAME);
            //设置密码
            mqttConnectOptions.setPassword(PASSWORD.toCharArray());
        } catch (Exception e) {

        }
        // The options object is stored in a field so that every reconnect reuses the same timeout,
        // keep-alive and credentials.
        doClientConnection();
    }

    /**
     * A synchronized pass-through to doClientConnection. Nothing is scheduled and nothing waits.
     */
    private synchronized void startReconnectTask() {
        doClientConnection();
    }

    /**
     * Drops the last path segment of the filter (the "#") and accepts the bare prefix or anything
     * below it. For example, filter "galronex_topics/deviceInfo/A1/#" gives prefix
     * "galronex_topics/deviceInfo/A1". That prefix matches ".../A1/state" but not ".../A12",
     * because a "/" must follow the prefix.
     */
    private boolean matchesTopic(String filter, String topic) {
        if (filter == null) {
            return false;
        }
        String prefix = filter.substring(0, filter.lastIndexOf("/"));
        return topic.equals(prefix) || topic.startsWith(prefix + "/");
    }

    /**
     * 开始连接MQTT
     */
    private synchronized void doClientConnection() {
        // A connect is issued only while the client is disconnected. Its outcome arrives
        // asynchronously in iMqttActionListener.
        if (!mqttAndroidClient.isConnected()) {
            try {
                mqttAndroidClient.connect(mqttConnectOptions, null, iMqttActionListener);
                Log.d(TAG, "mqttAndroidClient-connecting" + "-" + mqttAndroidClient.getClientId());
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 订阅topic
     */
    public void subscribeDeviceControlTopic(final String deviceCode) {
        // A null code returns before anything is stored, so the earlier device code and topic stay
        // in place.
        if (deviceCode == null) {
            return;
        }
        try {
            // Stored before the client null check, so a device chosen while no client exists is
            // subscribed on the next successful connect.
            this.deviceCode = deviceCode;
            // For example, deviceCode "A1" gives "galronex_topics/deviceInfo/A1/#", subscribed at
            // QoS 0.
            topicDeviceControl = "galronex_topics/deviceInfo/" + deviceCode + "/#";
            Log.i(TAG, "subscribeTopic: ---->" + topicDeviceControl);
            if (mqttAndroidClient == null) {
                return;
            }
            mqttAndroidClient.subscribe(topicDeviceControl, 0, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Log.i(TAG, "subscribe-success");
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.i(TAG, "subscribe-failed-" + exception);
                }
            });
        } catch (MqttException e) {
            e.toString();
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void subscribeDeviceListTopic() {
        try {
            // For example, userId "7" gives "galronex_topics/deviceListInfo/7/#", subscribed at QoS
            // 0.
            topicDeviceList = "galronex_topics/deviceListInfo/" + this.userId + "/#";
            // The filter is logged without its trailing "/#".
            Log.i(TAG, "subscribeDeviceListTopic: ---->" + topicDeviceList.substring(0, topicDeviceList.lastIndexOf("/")));
            mqttAndroidClient.subscribe(topicDeviceList, 0, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {

                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {

                }
            });
        } catch (MqttException e) {
            e.toString();
        }
    }

    //订阅全部topic
    private void subscribeToTopic() {
        try {
            mqttAndroidClient.subscribe("galronex_topics/#",0,null,new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Log.i(TAG, "subscribe-success");
                }
                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.i(TAG, "subscribe-failed-" + exception);
                }
            });
        } catch (MqttException e) {
        }
    }

    /**
     * The MqttMessage keeps Paho's defaults, QoS 1 and not retained. The payload is encoded with
     * the platform default charset.
     */
    public void sendMQTT(String topicSep, String msg) {
        try {
            if (mqttAndroidClient == null) {
                return;
            }
            //新建一个MqttMessage对象
            MqttMessage message = new MqttMessage();
            //设置消息, 使用getBytes获取字节
            message.setPayload(msg.getBytes());
            //调用客户端的publish方法发送
            mqttAndroidClient.publish(topicSep, message, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {

                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {

                }
            });
        } catch (MqttException e) {
        }
    }


    /**
     * Removes only the current control filter. An earlier filter from a different device code was
     * not tracked.
     */
    public void unsubscribeDeviceControlTopics() {
        try {
            if (mqttAndroidClient == null) {
                return;
            }
            mqttAndroidClient.unsubscribe(topicDeviceControl, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Log.i(TAG, "unsubscribe-DeviceControlTopics-success");
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.i(TAG, "unsubscribe-DeviceControlTopics-failure");
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public void unsubscribeDeviceListTopics() {
        try {
            if (mqttAndroidClient == null) {
                return;
            }
            mqttAndroidClient.unsubscribe(topicDeviceList, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Log.i(TAG, "unsubscribe-DeviceListTopics-success");
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.i(TAG, "unsubscribe-DeviceListTopics-failure");
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unsubscribing comes before disconnecting because unsubscribe needs a live connection.
     * unregisterResources releases the Android service binding.
     */
    public void closeMQTT() {
        if (mqttAndroidClient != null) {
            try {
                unsubscribeDeviceControlTopics();
                unsubscribeDeviceListTopics();
                mqttAndroidClient.unregisterResources();
                mqttAndroidClient.disconnect();
                Log.i(TAG, "closeMQTT-" + mqttAndroidClient.getClientId());
                // Once the field is null, sendMQTT, subscribeDeviceControlTopic and both
                // unsubscribe methods return early until buildClient creates a new client. If an
                // exception is thrown earlier, the old client stays in the field.
                mqttAndroidClient = null;
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }
}
