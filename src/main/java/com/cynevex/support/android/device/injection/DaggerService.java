package com.cynevex.support.android.device.injection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Builds a Dagger component through its generated {@code Dagger*} class.
 */
public final class DaggerService {

    private static final String DAGGER_PREFIX = "Dagger";

    private DaggerService() {
    }

    /**
     * Calls {@code DaggerX.builder()}, hands each dependency (module or component) to the builder
     * setter that takes its type, then calls {@code build()}.
     *
     * @param componentClass the component interface X
     * @param dependencies   modules and components the builder takes
     * @return the built component
     */
    @SuppressWarnings("unchecked")
    public static <T> T createComponent(Class<T> componentClass, Object... dependencies) {
        // Dagger names the generated class after the component, nested names joined with '_'.
        String packageName = componentClass.getPackage().getName();
        String simpleName = componentClass.getName().substring(packageName.length() + 1).replace('$', '_');
        String generatedName = packageName + "." + DAGGER_PREFIX + simpleName;
        try {
            Class<?> generatedClass = Class.forName(generatedName, true, componentClass.getClassLoader());
            Method builderMethod = generatedClass.getDeclaredMethod("builder");
            builderMethod.setAccessible(true);
            Object builder = builderMethod.invoke(null);
            for (Object dependency : dependencies) {
                findSetter(builder.getClass(), dependency.getClass()).invoke(builder, dependency);
            }
            Method build = builder.getClass().getDeclaredMethod("build");
            build.setAccessible(true);
            return (T) build.invoke(builder);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException("Cannot create " + generatedName, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + generatedName, e);
        }
    }

    private static Method findSetter(Class<?> builderClass, Class<?> dependencyClass) {
        for (Method method : builderClass.getDeclaredMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (parameters.length == 1 && parameters[0].isAssignableFrom(dependencyClass)) {
                method.setAccessible(true);
                return method;
            }
        }
        throw new IllegalArgumentException(String.format("%1$s takes no %2$s",
                builderClass.getName(), dependencyClass.getName()));
    }
}
