// Stand-in for Play services' RemoteCall: runs on a client and completes a task with the result.
package remote;

import client.RemoteClient;

public interface RemoteCall {
    void execute(RemoteClient client, Object result);
}
