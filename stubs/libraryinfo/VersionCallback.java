// Stand-in for Firebase's GlobalLibraryVersionRegistrar, held by VersionedLibraries; used as a type only.
package libraryinfo;

public final class VersionCallback {
}
