/*
 * A debug screen with two buttons. The parse button turns an inline JSON rule into a RuleSource,
 * puts a fixed page address after its url, and then runs JavaScript assets in a shared script
 * engine. Only the first script run binds this activity as "java". The other button starts an
 * ImageLoader on a fixed address, and its callback ignores the result. Script assets are read as
 * text through readAsset.
 */
package com.file.function.view.online;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeUrl;
import com.jeffmony.downloaders.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.script.ScriptEngine;
import javax.script.SimpleBindings;

import source.RuleSource;

import parse.bean.DebugLogger;

import app.AppContextHolder;

import remote.ImageLoader;

/**
 * Views are looked up by id in onCreate. assetManager is filled from the application context each
 * time readAsset runs, not from this activity.
 */
public class DebMainActivity extends AppCompatActivity {
    private TextView titleText;
    private TextView parseButton;
    private AssetManager assetManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deb_main);
        titleText = findViewById(R.id.title);
        parseButton = findViewById(R.id.parse);
        TextView dButton = findViewById(R.id.downtest);
        // runParser runs on the UI thread inside the click. Any exception it throws is printed and
        // dropped, so a failed parse does not crash the screen.
        parseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    runParser();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageLoader loader = new ImageLoader();
                // The result passed to onResult is ignored, so this button only starts the load.
                loader.setCallback(new ImageLoader.Callback() {
                    @Override
                    public void onResult(String url) {

                    }
                });
                loader.load("https://files.example/share/file1");
            }
        });
    }

    /**
     * Names are resolved under the "js/" asset folder, so "aes.js" reads js/aes.js. readAsset
     * already catches its own read errors and returns whatever text it got, so this catch only
     * handles errors thrown outside the read.
     */
    public String loadScript(String filename) {
        try {
            return readAsset("js/" + filename);
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * This script is evaluated first in runParser, and it is the only evaluation that has the
     * "java" binding.
     */
    public String loadAesScript() {
        return loadScript("aes.js");
    }

    public void runParser() throws Exception {
        // Gson turns this JSON into a RuleSource, and only its url field is read afterwards. That
        // url is an "@Header:{...}" block followed by an analysis address ending in "v=".
        String jsonS = "{\"enable\":true,\"froms\":\"c\",\"header\":\"\",\"name\":\"80KV\",\"playlist\":\"\",\"playref\":\"\",\"playurl\":\" <js>(()=>{\\n" +
                "\\t eval(''+java.getCryptoJS());\\n" +
                "\\t        var PAR = {            secret(word, code, isDecrypt) {                code = CryptoJS.MD5(code).toString();                var iv = CryptoJS.enc.Utf8.parse(code.substring(0, 16));                var key = CryptoJS.enc.Utf8.parse(code.substring(16));                if (isDecrypt) {                    return CryptoJS.AES.decrypt(word, key, {                        iv: iv,                        padding: CryptoJS.pad.Pkcs7                    }).toString(CryptoJS.enc.Utf8);                }                return CryptoJS.AES.encrypt(word, key, {                    iv: iv,                    mode: CryptoJS.mode.CBC,                    padding: CryptoJS.pad.Pkcs7                }).toString();            },            compare(key) {                return function(a, b) {                    return a[key] - b[key];                };            }        };        var config = {            url: src.match(/\\\\\\\"url\\\\\\\": \\\\\\\"(.*?)\\\\\\\",/)[1]        };        var _pr = src.match(/no\\\\\\\" id=\\\\\\\"vod_(.*?)\\\\\\\">/)[1];var _pu = src.match(/UTF-8\\\\\\\" id=\\\\\\\"vod_(.*?)\\\\\\\">/)[1];        var _puArr = [];        var _newArr = [];        var _code = \\\"\\\";        for (var i = 0; i < _pu.length; i++) {            _puArr.push({                id: _pu[i],                text: _pr[i]            });        }        _newArr = _puArr.sort(PAR.compare(\\\"id\\\"));        for (var i = 0; i < _newArr.length; i++) {            _code += _newArr[i].text;        }        config.url = PAR.secret(config.url, _code, true);        return config.url;\\n" +
                "\\t})()</js>\",\"type\":\"json\",\"url\":\"@Header:{\\\"Referer\\\": \\\"https://80k.tv\\\"}https://80k.tv/player/analysis.php?v=\"}";
        RuleSource c = new Gson().fromJson(jsonS, RuleSource.class);
        String jxurl = c.getUrl();

        // Concatenation puts the page address right after the trailing "v=", so the address
        // becomes the value of that query parameter.
        String url = "https://www.iqiyi.com/v_2abvhaaxz1c.html";
        AnalyzeUrl analyzeUrl = new AnalyzeUrl(jxurl + url, null, "");

        try {
            // Bindings passed to eval(String, Bindings) apply to that one call only. The later
            // evals run in the engine's own context without "java".
            SimpleBindings simpleBindings = new SimpleBindings();
            simpleBindings.put("java", this);
            // The engine is a static field shared through DebugLogger. Definitions made by one
            // eval stay in it for the next ones. That is why the final ParseS.Rx call works only
            // if an earlier script defined ParseS, so the order of these three evals matters.
            ScriptEngine jse = DebugLogger.scriptEngine;

            jse.eval(loadAesScript(), simpleBindings);
            jse.eval(loadScript("jx.js"));
            Object eval = jse.eval("(()=>{ return ParseS.Rx('https://www.iqiyi.com/v_2abvhaaxz1c.html')})()");
            // If the script returns null, toString throws. The catch below then prints it.
            String result = eval.toString() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole asset with the platform default charset and adds '\n' after every line, the
     * last one included, so a file holding "a" and "b" yields "a\nb\n". If open fails,
     * bufferedReader stays null. The close in finally then throws a NullPointerException, which is
     * caught and printed, and the empty buffer is returned.
     */
    private String readAsset(String fileName) {
        assetManager = AppContextHolder.getContext().getAssets();
        StringBuffer stringBuffer = new StringBuffer();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuffer.append(line).append('\n');
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bufferedReader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return stringBuffer.toString();
    }
}
