package it.eng.core.business.subject;

/**
 * The subject of the current thread; a thread that set none gets an empty one.
 */
public class SubjectUtil {

	/**
	 * Values stay with the thread. Pooled threads keep them until remove is called.
	 */
	public static final ThreadLocal<SubjectBean> subject = ThreadLocal.withInitial(SubjectBean::new);

}
