/*
 * Turns accelerometer readings into a 0..359 device angle and reports portrait and landscape
 * changes to an OrientationCallback. HandlerSensorListener computes the angle and posts it to a
 * main-looper handler. The handler keeps a portrait flag: leaving portrait for a landscape range
 * calls onOrientationLock, and returning calls onOrientationRelease. PortraitSensorListener
 * computes the same angle and, when it agrees with the flag, hands sensing back to
 * HandlerSensorListener and unregisters itself. startSensing() registers only
 * HandlerSensorListener; stopSensing() unregisters both.
 */
package com.quararex.playerlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * @desc 界面方向手势帮助类
 */
public class OrientationHelper {
    /**
     * May be null; the notify methods then skip the callback.
     */
    private OrientationCallback listener;
    /**
     * Message code shared by HandlerSensorListener and the handler.
     */
    private final int MESSAGE_ORIENTATION = 888;
    // 手机方向管理类
    private SensorManager sensorManager;
    // 加速传感器
    private Sensor accelerometer;
    // 传感器接收者
    private HandlerSensorListener handlerListener;
    private PortraitSensorListener sensorListener;
    private SensorManager listenerSensorManager;
    private Sensor listenerSensor;
    /**
     * Starts true; callbacks fire only when it flips, so repeated readings in the same range do
     * nothing.
     */
    private boolean portrait = true;
    // 事件处理器
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Angles exactly 0, 45, 135, 225 or 315, and -1, match no branch and leave the state
            // unchanged.
            if (msg.what == MESSAGE_ORIENTATION) {
                int orientation = msg.arg1;
                // e.g. 90 locks to REVERSE_LANDSCAPE and 270 to LANDSCAPE, each only when coming
                // from portrait; both 135..225 and 315..45 release to portrait.
                if (orientation > 45 && orientation < 135) {
                    //reverse landscape
                    if (portrait) {
                        notifyOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        portrait = false;
                    }
                } else if (orientation > 135 && orientation < 225) {
                    //portrait
                    if (!portrait) {
                        notifyReverse(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        portrait = true;
                    }
                } else if (orientation > 225 && orientation < 315) {
                    //landscape
                    if (portrait) {
                        notifyOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        portrait = false;
                    }
                } else if (((orientation > 315 && orientation < 360) || (orientation > 0 && orientation < 45))) {
                    if (!portrait) {
                        notifyReverse(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        portrait = true;
                    }
                }
            }
        }
    };

    /**
     * Only obtains sensors and builds both listeners; nothing is registered until startSensing().
     */
    public OrientationHelper(Activity activity, OrientationCallback orientationCallback) {
        this.listener = orientationCallback;
        // 获取手机方向管理类
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // 获取加速度传感器
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // 实例化HandlerSensorListener
        handlerListener = new HandlerSensorListener(handler);
        // 获取传感器管理类
        listenerSensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // 获取传感器
        listenerSensor = listenerSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // 实例化SensorListener
        sensorListener = new PortraitSensorListener();
    }

    private void notifyOrientation(int orientation) {
        if (listener != null) {
            listener.onOrientationLock(orientation);
        }
    }

    private void notifyReverse(int orientation) {
        if (listener != null) {
            listener.onOrientationRelease(orientation);
        }
    }

    /**
     * 停止监听
     */
    public void stopSensing() {
        // 停止传感器接收
        sensorManager.unregisterListener(handlerListener);
        listenerSensorManager.unregisterListener(sensorListener);
    }

    /**
     * 开始监听
     */
    public void startSensing() {
        // 开始传感器接收
        sensorManager.registerListener(handlerListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * 接收传感器事件
     */
    public class HandlerSensorListener implements SensorEventListener {
        private Handler handler;

        public HandlerSensorListener(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // -1 marks a reading with too little tilt; it is still posted, and the handler ignores
            // it.
            int orientation = -1;
            float x = -event.values[0];
            float y = -event.values[1];
            float z = -event.values[2];
            // The angle is computed only when sqrt(x² + y²) is at least half of |z|, i.e. the
            // device is not lying near flat.
            float magnitude = x * x + y * y;
            // Don't trust z if x and y aren't very accurate
            if (magnitude * 4 >= z * z) {
                float oneEightyOverPi = 57.29577957855f;
                float angle = (float) Math.atan2(-y, x) * oneEightyOverPi;
                // e.g. x = 0, y = -9.8 gives atan2(9.8, 0) = 90 degrees and orientation 0; x =
                // -9.8, y = 0 gives 180 and 90 - 180 = -90, normalised to 270.
                orientation = 90 - Math.round(angle);
                // normalize to 0 - 359 range
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }
            if (handler != null) {
                // Posting through the main-looper handler runs the range checks, flag updates and
                // callbacks on that thread.
                handler.obtainMessage(MESSAGE_ORIENTATION, orientation, 0).sendToTarget();
            }


        }
    }

    /**
     * Same angle computation as HandlerSensorListener, but it switches listeners instead of
     * notifying.
     */
    public class PortraitSensorListener implements SensorEventListener {

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            int orientation = -1;
            float x = -sensorEvent.values[0];
            float y = -sensorEvent.values[1];
            float z = -sensorEvent.values[2];
            float magnitude = x * x + y * y;
            // Don't trust z if x and y aren't very accurate
            if (magnitude * 4 >= z * z) {
                float oneEightyOverPi = 57.29577957855f;
                float angle = (float) Math.atan2(-y, x) * oneEightyOverPi;
                orientation = 90 - Math.round(angle);
                // normalize to 0 - 359 range
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }
            // Landscape while not portrait, or portrait while portrait, means the device agrees
            // with the last reported state, so the handler listener is re-registered and this one
            // removed.
            if (orientation > 225 && orientation < 315) {
                if (!portrait) {
                    sensorManager.registerListener(handlerListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
                    listenerSensorManager.unregisterListener(sensorListener);
                }
            } else if (((orientation > 315 && orientation < 360) || (orientation > 0 && orientation < 45))) {
                if (portrait) {
                    sensorManager.registerListener(handlerListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
                    listenerSensorManager.unregisterListener(sensorListener);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    }

    /**
     * Lock receives a landscape ActivityInfo constant; release always receives
     * SCREEN_ORIENTATION_PORTRAIT.
     */
    public interface OrientationCallback {
        void onOrientationLock(int orientation);

        void onOrientationRelease(int orientation);
    }
}
