/*
 * Receives JPush broadcasts and handles each by its action: it logs registration and connection
 * changes, beeps, vibrates and may open FaceInActivity when a notification arrives, and it routes
 * opened notifications to a detail screen or to MainActivity. Each onReceive first calls
 * printBundle. That call builds a log string and, as a side effect, parses the JSON extras into
 * the model field that the later branches read. The model's sound key picks the sound, the ringer
 * mode decides whether a beep plays, and one MediaPlayer field is created on demand and released
 * after playback or failure. In-app listeners hear about new notices through a broadcast sent only
 * while the app is in the foreground.
 */
package com.alveno.business.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Vibrator
import cn.jpush.android.api.JPushInterface
import com.alibaba.fastjson.JSON
import com.alveno.business.R
import com.alveno.business.config.YouShuApp
import com.alveno.business.config.mStartActivityNew
import com.alveno.business.model.Model
import com.alveno.business.ui.activity.FaceInActivity
import com.alveno.business.ui.activity.MainActivity
import com.alveno.business.utils.hasLogin
import com.alveno.business.utils.mlog
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * Discription: 接收极光推送通知
 */
class PushMsgReceiver() : BroadcastReceiver() {
    private val TAG = "jacy"
    /**
     * onReceive sets this to true just before the only call to playBeepSoundAndVibrate, so
     * vibration runs for every arriving notification.
     */
    private var vibrate: Boolean = false
    /**
     * Holds the current message's extras as strings. printBundle fills it before any branch runs,
     * and it keeps its earlier value when the bundle carries no usable extra.
     */
    private var model: Model?= null
    /**
     * One player is shared across calls. It is null whenever no player is set up.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Whether to play the beep sound
     */
    private var playBeep: Boolean = false
    /**
     * Used for both the left and right channel on MediaPlayer's 0 to 1 scale.
     */
    private val BEEP_VOLUME = 0.10f
    /**
     * Vibration length in milliseconds, passed to Vibrator.vibrate.
     */
    private val VIBRATE_DURATION = 200L


    /**
     * Reads each extra by its expected type: the notification id as an int, the connection flag as
     * a boolean, the JSON extra as parsed keys, and everything else as a string.
     */
    private fun printBundle(bundle: Bundle): String {
        val sb = StringBuilder()
        for (key in bundle.keySet()) {
            if (key == JPushInterface.EXTRA_NOTIFICATION_ID) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key))
            } else if (key == JPushInterface.EXTRA_CONNECTION_CHANGE) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key))
            } else if (key == JPushInterface.EXTRA_EXTRA) {
                // An empty extra skips parsing, so model is left as it was.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    mlog.d("This message has no Extra data")
                    continue
                }

                try {
                    // If the extra is not valid JSON, the constructor throws before model is
                    // replaced, and the catch below leaves the previous model in place.
                    val json = JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA))
                    val it = json.keys()
                    if (it != null) {
                        // A fresh Model is built for each message, and optString stores every
                        // value as text, so numbers and nested objects end up as strings.
                        model = Model()
                        for (myKey in json.keys()) {
                            model?.put(myKey.toString(), json.optString(myKey.toString()))
                            sb.append(
                                "\nkey:" + key + ", value: [" +
                                        myKey + " - " + json.optString(myKey.toString()) + "]"
                            )
                        }

                        // The notice's date is the day of its noticeAt, as the message centre gives it
                        model?.getString("noticeAt")?.takeIf { it.isNotEmpty() }?.let { model?.put("date", it.split(" ")[0]) }
                        // When parseData returns an object, its companyId and companyName are
                        // copied onto the model as top-level keys for the screens opened later.
                        val obj=JsonParser.getInstance().parseData(model?.getString("noticeParams"))
                        if (obj!=null) {
                            model?.put("companyId",obj.getIntValue("companyId"))
                            model?.put("companyName",obj.getString("companyName"))
                        }


                    } else {
                        model = null
                    }

                } catch (e: JSONException) {
                    mlog.e("Get message extra JSON error!")
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key))
            }
        }
        return sb.toString()
    }

    /**
     * printBundle must run before the action checks, because it is what fills model for the
     * notification branches.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val bundle = intent.extras
        mlog.d(
            "[MyReceiver] onReceive - " + intent.action + ", extras: " + printBundle(
                bundle
            )
        )
        if (JPushInterface.ACTION_REGISTRATION_ID == intent.action) {
            val regId =
                bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID)
            mlog.d("[MyReceiver] 接收Registration Id : $regId")
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED == intent.action) {
            mlog.d("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE))
            // Custom messages give no beep or vibration; they only send the foreground broadcast.
            processCustomMessage(context)

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED == intent.action) {
            mlog.d("[MyReceiver] 接收到推送下来的通知")
            val notifactionId =
                bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID)
            // A beep is allowed only in normal ringer mode, so silent and vibrate modes mute the
            // sound. The vibration still runs.
            playBeep = true
            val audioManager =
                YouShuApp.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL) {
                playBeep = false
            }
            vibrate = true
            // A missing sound key becomes an empty string, which matches no bundled clip and falls
            // back to the default notification tone.
            playBeepSoundAndVibrate(model?.getString("sound")?:"",context)
            processCustomMessage(context)
            // FaceInActivity opens only when all of these hold: the app is in the foreground, the
            // type is VIP_CUSTOMER, the user is logged in, and model holds a noticeparams value,
            // which is passed as faceCustomer.
            if (YouShuApp.context.isAppOnForeground()) {
                if ("VIP_CUSTOMER" == model?.getString("type") && hasLogin()) {
                    model?.get("noticeparams")?.let {
                        mStartActivityNew(
                            context,
                            FaceInActivity::class.java,
                            Pair<String, Any>("faceCustomer", it)
                        )
                    }
                }
            }

            mlog.d("[MyReceiver] 接收到推送下来的通知的ID: $notifactionId")

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED == intent.action) {
            //打开自定义的Activity
            if (model != null) {
                mlog.v("model ；${JSON.toJSONString(model,true)}")
                // MainActivity opens only when pushMessageSkipDetails returns false.
                if (!SwitchActivityUtils.pushMessageSkipDetails(model, context, true)) {
                    mStartActivityNew(context, MainActivity::class.java)
                }
                // The new-notice broadcast is sent here too, and again only when the app is in the
                // foreground.
                processCustomMessage(context)
            }
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK == intent.action) {
            mlog.d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA))

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE == intent.action) {
            // The connection state comes from the intent extra and reads as false when that extra
            // is absent.
            val connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false)
            mlog.d("[MyReceiver]" + intent.action + " connected state change to " + connected)
        } else {
            mlog.d("[MyReceiver] Unhandled intent - " + intent.action)
        }
    }

    /**
     * The broadcast carries only the action string and no extras. Anything that arrives while the
     * app is in the background sends nothing.
     */
    private fun processCustomMessage(context: Context) {
        if (YouShuApp.context.isAppOnForeground()) {
            context.sendBroadcast(Intent("com.alveno.business.new_notice_arrived"))
        }
    }


    /**
     * 注册公告提示铃声和短店振动
     */
    private fun playBeepSoundAndVibrate(sound: String, context: Context) {
        // The player is created when absent. The completion listener releases it once the beep
        // ends, so the next beep builds a new one.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // The field is cleared only if it still points at the finished player, so a player
            // created in the meantime is not lost.
            mediaPlayer?.setOnCompletionListener { player ->
                player.seekTo(0)
                player.reset()
                player.release()
                if (mediaPlayer === player) {
                    mediaPlayer = null
                }
            }
        }
        // -1 means no bundled clip matched, and the default notification tone is used instead. For
        // example, "finish_order" selects R.raw.finish_order.
        var mediaRes=-1
        when(sound){
            "daily_report"-> mediaRes= R.raw.daily_report
            "finish_order"->mediaRes=R.raw.finish_order
            "cnwav"->mediaRes=R.raw.cnwav
        }
        try {
            if (-1 != mediaRes) {
                // The raw clip is a slice of the package file, so setDataSource needs the
                // descriptor's offset and length. The descriptor is closed once the player has
                // been given it.
                val file = YouShuApp.context.resources.openRawResourceFd(mediaRes)
                mediaPlayer?.setDataSource(
                    file.fileDescriptor, file.startOffset,
                    file.length
                )
                file.close()
            } else {
                mediaPlayer?.setDataSource(
                    context, RingtoneManager.getDefaultUri(
                        RingtoneManager.TYPE_NOTIFICATION
                    )
                )
            }
            mediaPlayer?.setVolume(BEEP_VOLUME, BEEP_VOLUME)
            // prepare runs synchronously, so the receiver waits here until the clip is ready.
            mediaPlayer?.prepare()
            // When beeps are off, the prepared player is released and cleared straight away, so no
            // sound plays. Vibration below still runs.
            if (playBeep) {
                mediaPlayer?.start()
            } else {
                mediaPlayer?.release()
                mediaPlayer = null
            }
            // This runs after playback starts. An exception thrown by setDataSource or prepare
            // skips the vibration.
            if (vibrate) {
                val vibrator = YouShuApp.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(VIBRATE_DURATION)
            }
        } catch (e: IOException) {
            // Releasing and dropping the player makes the next notification build a new one.
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: NullPointerException) {
            // A NullPointerException gets the same cleanup as an IOException.
            mediaPlayer?.release()
            mediaPlayer = null
        }

    }
}
