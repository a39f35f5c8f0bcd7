// Stand-in for AndroidAOP's AndroidAopJoinPoint (android-aop-annotation 2.x): runs a woven method through its cut classes.
package com.flyjingfish.android_aop_annotation;

import com.flyjingfish.android_aop_annotation.base.MatchClassMethod;
import com.flyjingfish.android_aop_annotation.base.MatchClassMethodCreator;
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AndroidAopJoinPoint {
    private final String originalMethodName;
    private final Object target;
    private String[] cutMatchClassNames = new String[0];
    private MatchClassMethod[] cuts;
    private InvokeMethod invokeMethod;

    public AndroidAopJoinPoint(String invokeKey, Class<?> targetClass, String originalMethodName,
                               String targetMethodName, boolean isStatic, Object target) {
        this.originalMethodName = originalMethodName;
        this.target = target;
    }

    public void setCutMatchClassNames(String[] names) {
        cutMatchClassNames = names;
    }

    /**
     * These setters and the isSuspend flag are ignored in this stub. AndroidAOP keeps these
     * details of the woven method so that a cut class can read them from ProceedJoinPoint.
     */
    public void setArgClasses(Class<?>[] argClasses) {
    }

    public void setParamNames(String[] paramNames) {
    }

    public void setReturnClass(Class<?> returnClass) {
    }

    public void setInvokeMethod(InvokeMethod invokeMethod, boolean isSuspend) {
        this.invokeMethod = invokeMethod;
    }

    /** Woven Java code passes null as the second argument. */
    public Object joinPointExecute(Object[] args, Object continuation) throws Throwable {
        if (cuts == null) {
            MatchClassMethod[] made = new MatchClassMethod[cutMatchClassNames.length];
            for (int i = 0; i < made.length; i++) {
                made[i] = newCut(cutMatchClassNames[i]);
            }
            cuts = made;
        }
        return run(0, args);
    }

    Object run(int index, Object[] args) throws Throwable {
        if (index < cuts.length) {
            return cuts[index].invoke(new ProceedJoinPoint(this, index + 1, args), originalMethodName);
        }
        return invokeMethod.invoke(target, args);
    }

    // A cut class comes from its generated creator "<name>$$AndroidAopClass" where there is one, else by reflection.
    private static MatchClassMethod newCut(String name) throws ReflectiveOperationException {
        try {
            Object creator = Class.forName(name + "$$AndroidAopClass").getDeclaredConstructor().newInstance();
            return ((MatchClassMethodCreator) creator).newInstance();
        } catch (ClassNotFoundException e) {
            return (MatchClassMethod) Class.forName(name).getDeclaredConstructor().newInstance();
        }
    }
}
