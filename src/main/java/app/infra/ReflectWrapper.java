/*
 * Wraps either a Class or an object instance for reflective construction. Constructors are made
 * accessible when needed, and every failure is wrapped in the unchecked ReflectException.
 * newDefaultInstance tries the zero-argument constructor first and then scans the declared
 * constructors, comparing parameter types after boxing primitives.
 */
package app.infra;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;

public class ReflectWrapper {
  /**
   * Either a Class object or an instance, as recorded by isClass.
   */
  public final Object target;
  public final boolean isClass;

  public ReflectWrapper(Class<?> cls) {
    this.target = cls;
    this.isClass = true;
  }

  public ReflectWrapper(Object obj) {
    this.target = obj;
    this.isClass = false;
  }

  /**
   * Equality and hashCode use only the target, so a class wrapper and an instance wrapper with
   * equal targets compare equal.
   */
  @Override public boolean equals(Object obj) {
    return obj instanceof ReflectWrapper &&
           target.equals(((ReflectWrapper) obj).target);
  }

  @Override public int hashCode() {
    return target.hashCode();
  }

  @Override public String toString() {
    return target.toString();
  }

  /**
   * Null passes through. A public member of a public class is returned unchanged. Anything else
   * has setAccessible(true) called only if it is not already accessible.
   */
  public static <T extends AccessibleObject> T makeAccessible(T accessible) {
    if (accessible != null) {
      if (accessible instanceof Member) {
        Member member = (Member) accessible;
        if ((Modifier.isPublic(member.getModifiers()) &&
          Modifier.isPublic(member.getDeclaringClass().getModifiers()))
        ) {
          return accessible;
        }
      }
      if (!accessible.isAccessible()) {
        accessible.setAccessible(true);
      }
    }
    return accessible;
  }

  /**
   * Every exception, including one thrown inside the constructor, is rethrown as ReflectException.
   * The created object is wrapped as an instance, not as a class.
   */
  public static ReflectWrapper newInstance(Constructor<?> constructor, Object... args) throws ReflectException {
    try {
      constructor = makeAccessible(constructor);
      return new ReflectWrapper(constructor.newInstance(args));
    }
    catch (Exception e) {
      throw new ReflectException(e);
    }
  }

  /**
   * Primitive classes map to their wrappers, for example int to Integer and void to Void.
   * Non-primitive classes and null are returned as they are.
   */
  public static Class<?> toBoxedClass(Class<?> cls) {
    if (cls == null) return null;
    if (!cls.isPrimitive()) return cls;
    if (boolean.class == cls) return Boolean.class;
    if (int.class == cls) return Integer.class;
    if (long.class == cls) return Long.class;
    if (short.class == cls) return Short.class;
    if (byte.class == cls) return Byte.class;
    if (double.class == cls) return Double.class;
    if (float.class == cls) return Float.class;
    if (char.class == cls) return Character.class;
    if (void.class == cls) return Void.class;
    return cls;
  }

  /**
   * Uses the class itself when the target is a Class, otherwise the target's runtime class.
   */
  public ReflectWrapper newDefaultInstance() throws ReflectException {
    Object[] args = new Object[0];
    final Class<?>[] types = new Class[0];
    try {
      Class<?> bc = getTargetClass();
      final Constructor<?> constructor = bc.getDeclaredConstructor(types);
      return newInstance(constructor, args);
    }
    catch (NoSuchMethodException e) {
      // fall back to any declared constructor whose parameters accept the given types
      for (Constructor<?> constructor : getTargetClass().getDeclaredConstructors()) {
        Class<?>[] pts = constructor.getParameterTypes();
        // Because types is empty here, the inner loop never runs and only a constructor with zero
        // parameters counts as a match.
        boolean match = (pts.length == types.length);
        if (match) {
          for (int i = 0; i < types.length; i++) {
            // A Placeholder type matches any parameter type.
            if (types[i] != Placeholder.class) {
              Class<?> bp = toBoxedClass(pts[i]);
              Class<?> bt = toBoxedClass(types[i]);
              Class<?> bw = bp;
              // Comparing boxed types lets an int parameter accept an Integer argument type.
              boolean r = bw.isAssignableFrom(bt);
              if (!r) {
                match = false;
                break;
              }
            }
          }
        }
        if (match)
          return newInstance(constructor, args);
      }
      // The original NoSuchMethodException becomes the cause when no constructor matches.
      throw new ReflectException(e);
    }
  }

  public Class<?> getTargetClass() {
    if (isClass) {
      return (Class<?>) target;
    }
    return target.getClass();
  }

  public static class ReflectException extends RuntimeException {
    public ReflectException(String message, Throwable cause) {
      super(message, cause);
    }
    public ReflectException(Throwable cause) {
      super(cause);
    }
  }
  /**
   * Marker class that acts as a wildcard in the parameter-type matching.
   */
  public static class Placeholder {
  }
}
