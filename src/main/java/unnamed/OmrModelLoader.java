/*
 * Scans an "omr" folder next to the storage directory for model folders and turns each usable one
 * into a ModelInfo. listModels lists and sorts the subdirectories, keeps those holding every name
 * in modelFiles, and reads each one's meta.json through parseMetadata. parseMetadata returns a
 * ModelInfo with an empty name, an empty path and zero, or null. listModels copies its numbers
 * into a new ModelInfo with the real folder name, the path and a summed timestamp. A folder with a
 * missing file or unreadable metadata is skipped, not fatal.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OmrModelLoader {

    /**
     * These four names are checked with isFile in this order, and their modification times are
     * summed.
     */
    public static final List modelFiles = CoreUtils.listOf(new String[]{"encoder.onnx", "decoder_step.onnx", "vocab.json", "meta.json"});

    public static ArrayList listModels() {
        // list() can return null. Only a non-null array is filtered to directories, and null later
        // becomes an empty array, so an absent folder yields an empty list.
        PathFile[] pathFileArrList = new PathFile(new PathFile(DeviceUtils.storageDir()).parent(), "omr").list();
        if (pathFileArrList != null) {
            ArrayList arrayList = new ArrayList();
            for (PathFile pathFile : pathFileArrList) {
                if (pathFile.isDirectory()) {
                    arrayList.add(pathFile);
                }
            }
            pathFileArrList = (PathFile[]) arrayList.toArray(new PathFile[0]);
        }
        PathFile[] pathFileArr = pathFileArrList;
        List list = modelFiles;
        Iterable iterable = ResourceLists.sortedWith(pathFileArr == null ? new PathFile[0] : pathFileArr, new MemberComparator((byte) 29));
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : iterable) {
            PathFile pathFile = (PathFile) obj;
            // A model directory only counts when every required file is present
            boolean complete = true;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // The first missing file ends the check, so later names are not probed.
                if (!new PathFile(pathFile, (String) it.next()).isFile()) {
                    complete = false;
                    break;
                }
            }
            if (!complete) {
                continue;
            }
            ModelInfo metadata;
            try {
                metadata = parseMetadata(new PathFile(pathFile, "meta.json").readText());
            } catch (Exception e) {
                String message = Formatter.concat("meta.json 을 못 읽음: ", pathFile.path);
                // Log.w throws a RuntimeException when android.util.Log is not backed by the
                // platform, as in local JVM tests. The same warning then goes to stdout instead.
                try {
                    Log.w("OmrModels", message, e);
                } catch (RuntimeException unused) {
                    String line = Formatter.surround("W/OmrModels: ", message, " — " + e);
                    System.out.println((Object) line);
                }
                // A parse failure only skips this folder; the scan continues with the next one.
                metadata = null;
            }
            ModelInfo omrModel;
            if (metadata != null) {
                String strName = pathFile.name();
                Iterator it2 = list.iterator();
                // Sums the lastModified values of the four files, e.g. 1000+2000+3000+4000 gives
                // 10000, so touching any one of them changes the total.
                long length = 0;
                while (it2.hasNext()) {
                    length += new PathFile(pathFile, (String) it2.next()).lastModified();
                }
                omrModel = new ModelInfo(strName, pathFile, length, metadata.layers, metadata.heads, metadata.headDim, metadata.eosId, metadata.from);
            } else {
                omrModel = null;
            }
            if (omrModel != null) {
                arrayList2.add(omrModel);
            }
        }
        return arrayList2;
    }

    /**
     * Expects the whole string to be one JSON value. Empty or whitespace-only input becomes
     * JsonNull and yields null. If fail returns, throw null raises a NullPointerException, so
     * trailing text always ends in an exception, which listModels catches.
     */
    public static ModelInfo parseMetadata(String str) {
        String asString = null;

        JsonValue value;
        {
            byte b = 0;
            JsonParser parser = new JsonParser(str, b);
            parser.skipSpaces();
            if (!parser.atEnd()) {
                JsonValue component1 = parser.parseValue();
                parser.skipSpaces();
                if (!parser.atEnd()) {
                    parser.fail("뒤에 남은 글");
                    throw null;
                }
                value = component1;
            }
            else{
                value = JsonNull.INSTANCE;
            }
        }
        // A root that is not an object, including JsonNull, gives null.
        JsonBuilder root = value instanceof JsonBuilder
            ? (JsonBuilder) value
            : null;
        if (root != null) {
            Object fileSystem = PathFile.fileSystem;
            PathFile path = new PathFile("");

            JsonValue decLayersValue = root.get("dec_layers");
            // Each of the four integers must be present and give a non-null asInt, or the method
            // returns null. For example, {"dec_layers":6,"heads":8,"head_dim":64,"eos_id":2} gives
            // 6, 8, 64 and 2 with from left null.
            Integer decLayersInt = decLayersValue != null
                ? decLayersValue.asInt()
                : null;
            if (decLayersInt != null) {
                int decLayers = decLayersInt.intValue();

                JsonValue headsValue = root.get("heads");
                Integer headsInt = headsValue != null
                    ? headsValue.asInt()
                    : null;
                if (headsInt != null) {
                    int heads = headsInt.intValue();

                    JsonValue headDimValue = root.get("head_dim");
                    Integer headDimInt = headDimValue != null
                        ? headDimValue.asInt()
                        : null;
                    if (headDimInt != null) {
                        int headDim = headDimInt.intValue();

                        JsonValue eosIdValue = root.get("eos_id");
                        Integer eosIdInt = eosIdValue != null
                            ? eosIdValue.asInt()
                            : null;
                        if (eosIdInt != null) {
                            int eosId = eosIdInt.intValue();

                            // quantization.from is optional and stays null when either level is
                            // absent.
                            JsonBuilder quantization = root.getObject("quantization");
                            if (quantization != null) {
                                JsonValue fromValue = quantization.get("from");
                                if (fromValue != null) {
                                    asString = fromValue.asString();
                                }
                            }

                            return new ModelInfo("", path, 0L, decLayers, heads, headDim, eosId, asString);
                        }
                    }
                }
            }
        }

        return null;
    }
}
