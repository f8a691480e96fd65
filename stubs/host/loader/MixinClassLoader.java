// Stand-in for Forge's transforming class loader: applies the mixins with Mixin.
package host.loader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinClassLoader extends ClassLoader {
    private static final String[] PARENT_FIRST = {"java.", "org.spongepowered.", "org.objectweb.asm.",
            "com.google.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven.surefire.", "host.loader."};
    private static IMixinTransformer transformer;
    private static boolean starting;
    private final URLClassLoader classPath;

    public MixinClassLoader(ClassLoader parent) throws IOException {
        super(parent);
        String[] entries = System.getProperty("java.class.path").split(File.pathSeparator);
        URL[] urls = new URL[entries.length];
        for (int i = 0; i < entries.length; i++) {
            urls[i] = Path.of(entries[i]).toUri().toURL();
        }
        classPath = new URLClassLoader(urls, null);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : PARENT_FIRST) {
            if (name.startsWith(prefix)) {
                return super.loadClass(name, resolve);
            }
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c != null) {
                return c;
            }
            URL url = classPath.findResource(name.replace('.', '/') + ".class");
            if (url == null) {
                return super.loadClass(name, resolve);
            }
            try (InputStream in = url.openStream()) {
                byte[] b = transform(name, in.readAllBytes());
                return defineClass(name, b, 0, b.length);
            } catch (IOException | ReflectiveOperationException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    private static synchronized byte[] transform(String name, byte[] b) throws ReflectiveOperationException {
        if (transformer == null) {
            if (starting) {
                return b;
            }
            starting = true;
            try {
                MixinBootstrap.init();
                Mixins.addConfiguration("morecogwheels.mixins.json");
                Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
                // Always the client side here; under Forge, the side follows the distribution
                // being launched.
                MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
                transformer = MixinService.factory.createTransformer();
            } finally {
                starting = false;
            }
        }
        return transformer.transformClassBytes(name, name, b);
    }
}
