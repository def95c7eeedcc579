package app.di2;

/**
 * Base type for the service-level component.
 */
public abstract class ServiceBase implements Sb.b.b_2, Vb.a_2 {
}
