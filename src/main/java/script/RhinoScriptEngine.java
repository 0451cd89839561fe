/*
 * Runs JavaScript through Rhino in interpreted mode behind the javax.script API. eval(String)
 * enters a Rhino context on the calling thread, creates the top-level scope once and copies the
 * global and then the engine bindings into it. It then evaluates the script and converts the
 * result with unwrap. eval(Reader) reads all the text and delegates to it.
 */
package script;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

import java.io.IOException;
import java.io.Reader;
import java.util.Map;

import javax.script.AbstractScriptEngine;
import javax.script.Bindings;
import javax.script.ScriptContext;
import javax.script.ScriptEngineFactory;
import javax.script.ScriptException;
import javax.script.SimpleBindings;

/**
 * javax.script 引擎，脚本在 Rhino（解释模式）里执行。
 * 所有脚本共用一个顶层作用域，所以前一次 eval 定义的函数和变量在后面的 eval 里仍然可用；
 * 每次 eval 前把绑定（java、result、baseUrl ...）写进这个作用域。
 */
public class RhinoScriptEngine extends AbstractScriptEngine {

    /**
     * Created on the first eval and never replaced; bindings written into it stay there after the
     * call, even if they are later removed from the Bindings.
     */
    private ScriptableObject topScope;

    private Context enter() {
        // Attaches a Rhino context to the current thread; every enter is matched by the
        // Context.exit in eval's finally block.
        Context cx = Context.enter();
        // Android 上不能生成字节码，只能解释执行
        cx.setOptimizationLevel(-1);
        cx.setLanguageVersion(Context.VERSION_ES6);
        return cx;
    }

    @Override
    public synchronized Object eval(String script, ScriptContext context) throws ScriptException {
        Context cx = enter();
        try {
            if (topScope == null) {
                topScope = cx.initStandardObjects();
            }
            // Engine scope is copied last, so its value wins when both scopes bind the same name.
            putBindings(context.getBindings(ScriptContext.GLOBAL_SCOPE));
            putBindings(context.getBindings(ScriptContext.ENGINE_SCOPE));
            Object result = cx.evaluateString(topScope, script, "<eval>", 1, null);
            return unwrap(result);
        } catch (RhinoException e) {
            // Rhino errors become a ScriptException carrying the message, source name and line,
            // with the Rhino exception kept as the cause.
            ScriptException se = new ScriptException(e.getMessage(), e.sourceName(), e.lineNumber());
            se.initCause(e);
            throw se;
        } finally {
            Context.exit();
        }
    }

    private void putBindings(Bindings bindings) {
        if (bindings == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : bindings.entrySet()) {
            ScriptableObject.putProperty(topScope, entry.getKey(), Context.javaToJS(entry.getValue(), topScope));
        }
    }

    /**
     * Java 对象还原为原对象，undefined 为 null，JS 字符串为 String；JS 对象和数组原样返回（NativeObject / NativeArray）。
     */
    static Object unwrap(Object value) {
        if (value == null || value instanceof Undefined) {
            return null;
        }
        if (value instanceof Wrapper) {
            return ((Wrapper) value).unwrap();
        }
        // A JS string can reach Java as a CharSequence other than String; here it becomes a plain
        // String.
        if (value instanceof CharSequence && !(value instanceof Scriptable)) {
            return value.toString();
        }
        return value;
    }

    @Override
    public Object eval(Reader reader, ScriptContext context) throws ScriptException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        try {
            int n;
            while ((n = reader.read(buf)) != -1) {
                sb.append(buf, 0, n);
            }
        } catch (IOException e) {
            throw new ScriptException(e);
        }
        return eval(sb.toString(), context);
    }

    @Override
    public Bindings createBindings() {
        return new SimpleBindings();
    }

    @Override
    public ScriptEngineFactory getFactory() {
        return null;
    }
}
