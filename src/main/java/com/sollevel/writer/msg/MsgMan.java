/*
 * Process-wide publish/subscribe hub keyed by string ids: listeners register per id, publish wraps
 * id and payload in a Msg and posts it to a main-looper Handler, and handleMessage delivers it to
 * that id's listeners on the main thread. One lock guards every access to the shared map.
 * Publishing succeeds only for an id that already has a listener, so registration must come first.
 */
package com.sollevel.writer.msg;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgMan {
    private static MsgMan instance;
    private final Object lock = new Object();
    /**
     * A key present here always has a non-empty list, because lists are created with one listener
     * and the key is removed once its list empties.
     */
    private Map<String, List<IMsgListener>> mMsgsMap = new HashMap<String, List<IMsgListener>>();

    /**
     * The only what-code the handler acts on; any other code is ignored by the switch.
     */
    private final int MSG_ID_TRANSMIT = 0;

    // 在主线程上把消息分发给已注册的监听器
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ID_TRANSMIT: {
                    Msg msgSend = (Msg) msg.obj;
                    String msgID = msgSend.getId();

                    // The map is read again at dispatch, so ids unregistered or reset after
                    // publish are skipped.
                    // The listeners are copied under the lock, so one may unregister itself while
                    // handling the message.
                    List<IMsgListener> listeners = null;
                    synchronized (lock) {
                        if (mMsgsMap.containsKey(msgID)) {
                            listeners = new ArrayList<IMsgListener>(mMsgsMap.get(msgID));
                        }
                    }
                    if (listeners != null) {
                        for (IMsgListener listener : listeners) {
                            listener.handleMsg(msgSend);
                        }
                    }
                }
            }
        }

    };

    //单例
    public static MsgMan getInstance() {

        if (instance == null)
            instance = new MsgMan();

        return instance;
    }

    private MsgMan() {
    }

    public boolean publish(String msgID, Object param) {

        // Null or empty ids are rejected before the map is touched.
        if (msgID == null || msgID.length() <= 0) return false;

        synchronized (lock) {
            // With no listener for this id nothing is queued and false is returned, so a message
            // published before registration is lost.
            if (mMsgsMap.containsKey(msgID)) {
                Message msg = new Message();
                Msg msgSend = new Msg(msgID, param);
                msg.what = MSG_ID_TRANSMIT;
                msg.obj = msgSend;
                mHandler.sendMessage(msg);

                return true;
            }
        }

        return false;
    }

    /**
     * Registration is checked now, so a listener added during the delay cannot turn a false result
     * into a delivery.
     */
    public boolean publish(String msgID, Object param, long delay) {

        if (msgID == null || msgID.length() <= 0) return false;

        synchronized (lock) {
            if (mMsgsMap.containsKey(msgID)) {
                Message msg = new Message();
                Msg msgSend = new Msg(msgID, param);
                msg.what = MSG_ID_TRANSMIT;
                msg.obj = msgSend;
                mHandler.sendMessageDelayed(msg, delay);

                return true;
            }
        }

        return false;
    }

    public boolean registerListener(String msgId, IMsgListener listener) {

        if (msgId == null || msgId.length() <= 0) return false;
        if (listener == null) return false;

        synchronized (lock) {
            List<IMsgListener> listeners;

            if (mMsgsMap.containsKey(msgId)) {
                listeners = mMsgsMap.get(msgId);
                // A listener already on this id is not added again, so it gets each message once;
                // the call still returns true.
                if (listeners.contains(listener)) {
                    return true;
                }
            } else {
                listeners = new ArrayList<IMsgListener>();
            }

            listeners.add(listener);
            // Putting the list back is needed for a newly created list and harmless for an
            // existing one.
            mMsgsMap.put(msgId, listeners);
        }

        return true;
    }

    public void reset() {
        synchronized (lock) {
            mMsgsMap.clear();
        }
    }

    public boolean unRegisterListener(String msgID, IMsgListener listener) {

        if (msgID == null || msgID.length() <= 0) return false;

        synchronized (lock) {
            if (mMsgsMap.containsKey(msgID)) {
                // Removing an absent listener changes nothing, yet true is still returned because
                // the id exists.
                mMsgsMap.get(msgID).remove(listener);

                // Pruning the empty list makes publish on this id return false again.
                if (mMsgsMap.get(msgID).size() == 0) {
                    mMsgsMap.remove(msgID);
                }

                return true;
            }
        }

        return false;
    }
}
