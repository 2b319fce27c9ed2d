/*
 * Declares a file-tree query contract with no state of its own. Most listing methods take a
 * NodeSpec; several also take Completion2 and CallableKind arguments, and the two child listings
 * add an hour count and ListOptions. The two collect methods pair a query with QueryOptions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface FileQueryService {
    List listRoots(NodeSpec query, RootOptions options);

    List listVolumes(NodeSpec query, Completion2 logs,
                                 CallableKind progress);

    List listChildren(NodeSpec query, Completion2 logs,
                                  CallableKind progress, int cacheHours,
                                  ListOptions options);

    /**
     * Returns a concrete ArrayList, unlike the listing methods, which return any List.
     */
    ArrayList collectPages(PageQuery query, QueryOptions options);

    List listFolders(NodeSpec query, Completion2 logs,
                                 CallableKind progress);

    List listChildrenPaged(NodeSpec query, Completion2 logs,
                                       CallableKind progress, int cacheHours,
                                       ListOptions options);

    List listEntries(NodeSpec query, EntryCriteria criteria);

    List listItems(ItemQuery query);

    ArrayList collectDownloads(DownloadQuery query, QueryOptions options);

    List listFiles(NodeSpec query, EntryCriteria criteria);
}
