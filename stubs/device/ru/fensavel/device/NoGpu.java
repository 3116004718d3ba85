// Device stand-in: a GPU that draws nothing. It answers as OpenGL ES 2.0, reports every shader
// and program as compiled and linked, hands out a fresh id for each object it is asked to make,
// and gives default values for everything else.
package ru.fensavel.device;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

final class NoGpu implements InvocationHandler {

    private int nextId = 1;

    static Object create() {
        return Proxy.newProxyInstance(NoGpu.class.getClassLoader(),
                new Class<?>[]{GL20.class, GL10.class}, new NoGpu());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        Class<?> type = method.getReturnType();
        switch (name) {
            case "glGetString":
                return "OpenGL ES 2.0";
            // Writes 1 for any queried parameter, unlike GL, which gives that parameter's own
            // value.
            case "glGetShaderiv":
            case "glGetProgramiv":
                ((IntBuffer) args[2]).put(0, 1);
                return null;
            case "glGetError":
                return 0;
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            case "toString":
                return "NoGpu";
        }
        if (type == int.class) return nextId++;
        if (type == boolean.class) return false;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        if (type == String.class) return "";
        return null;
    }
}
