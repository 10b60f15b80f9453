package protocol;

/** Makes what serves a service's calls (BaseService.createFactory). */
public interface ServiceFactory {
}
