// Stand-in for Play in-app review's ReviewInfo; used as a type only.
package review;

public abstract class ReviewData {
}
