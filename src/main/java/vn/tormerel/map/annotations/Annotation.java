package vn.tormerel.map.annotations;

/**
 * Base of every object drawn on the map through the annotation delegate. The id is -1 until the
 * native side assigns one when the annotation is added, and again after it is removed.
 */
public abstract class Annotation {
    private long id = -1;
    private Object userData;
    /**
     * May be null (annotations drawn by the directions renderer); then changes stay on this object.
     */
    protected final AnnotationDelegate delegate;

    protected Annotation(AnnotationDelegate delegate, Object userData) {
        this.delegate = delegate;
        this.userData = userData;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    /**
     * Removes this annotation from the map.
     */
    public void remove() {
        if (delegate != null) {
            delegate.removeAnnotation(id);
        }
    }
}
