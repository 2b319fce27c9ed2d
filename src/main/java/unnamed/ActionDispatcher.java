/*
 * Routes a single-argument call to one of many bound operations, chosen by the kind byte, so that
 * one Function1 class can stand in for many method references. Each branch casts the stored
 * receiver and the argument to the types it expects, then returns either the call's result or
 * Unit. Some branches do their work inline: resetting focus interactions, reading a PDF's size and
 * metadata, caching page sizes, saving a viewer position, and analyzing a score's layout page by
 * page. Any kind without its own case falls to the default branch, which stores a count-in bar
 * setting. Throwables that escape a branch are rethrown unchanged.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.collection.MutableLongObjectMap;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import io.ktor.http.cio.MultipartEvent;
import io.ktor.utils.io.ByteWriteChannel;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.JobNode;
import kotlin.reflect.jvm.internal.impl.load.java.AbstractAnnotationTypeQualifierResolver;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleAwareClassDescriptorKt;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.name.Name;

/** 여러 바운드 함수 참조를 하나로 묶은 클래스. kind 값이 호출할 대상을 고른다. */
public final class ActionDispatcher extends Accessor implements Function1 {
   /**
    * Selects the branch in invoke. It is fixed at construction, so a given instance always
    * performs the same operation.
    */
   public final byte kind;

   /**
    * Passes the reference description and the bound receiver to Accessor. The receiver's runtime
    * type must match the cast in the branch that kind selects, or invoke fails with a
    * ClassCastException.
    */
   public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   /**
    * Binds the controller's setCountInBars as a one-argument reference. Kind 26 has no case of its
    * own, so calls from this constructor reach the default branch.
    */
   public ActionDispatcher(PlayController controller) {
      super(1, controller, PlayController.class, "setCountInBars", "setCountInBars(I)V", 0);
      this.kind = 26;
   }

   @Override
   public final Object invoke(Object argument) {
      // All branches run inside one try so that anything they throw, checked or not, reaches the
      // single rethrow at the end.
      try {
         switch (this.kind) {
            case 0:
               // kotlin-reflect's AbstractAnnotationTypeQualifierResolver::extractMutability for one
               // annotation (read-only/mutable collection annotations and their report level).
               return ((AbstractAnnotationTypeQualifierResolver) this.receiver).extractMutability(java.util.Collections.singletonList(argument));
            case 1: {
               // A true argument attaches the indication. A false argument cancels outstanding
               // interactions and then clears all tracked state.
               boolean focused = (Boolean) argument;
               FocusableInteractionNode receiver = (FocusableInteractionNode) this.receiver;
               MutableLongObjectMap interactions = receiver.interactionSource;
               if (focused) {
                  receiver.attachIndication();
               } else {
                  // Reset tasks are only launched while a focus state exists, but the map clear,
                  // hover reset and onReset below run on every false argument.
                  if (receiver.focusState != null) {
                     // 해시 집합의 점유된 슬롯을 메타데이터 바이트로 훑어 남은 interaction마다 정리 작업을 띄운다.
                     Object[] elements = interactions.values;
                     long[] metadata = interactions.metadata;
                     // The metadata array has one long per group of eight slots. Its last element
                     // is not visited, so lastGroup is the index of the final group scanned.
                     int lastGroup = metadata.length - 2;
                     if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                           long slots = metadata[group];
                           // A group whose masked metadata equals the constant is skipped without
                           // looking at its slots. Any other group has each of its slots checked.
                           if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                              // This gives 8 for every group before lastGroup and 7 for lastGroup
                              // itself. With group 2 and lastGroup 2, ~(0) >>> 31 is 1, so
                              // slotCount is 7.
                              int slotCount = 8 - (~(group - lastGroup) >>> 31);
                              for (int index = 0; index < slotCount; index++) {
                                 // The current slot's metadata is the lowest byte of slots, and a
                                 // value below 128 marks an occupied slot. The element index is
                                 // group times eight plus the slot position.
                                 if ((0xffL & slots) < 128L) {
                                    PressInteraction.Press interaction = (PressInteraction.Press) elements[(group << 3) + index];
                                    CoroutineBuilders.launch(receiver.coroutineScope(), null, null,
                                          new FocusResetTask(receiver, interaction, null, (byte) 0), 3);
                                 }
                                 // Shifting by one byte moves the next slot's metadata into the
                                 // low byte for the following iteration.
                                 slots >>= 8;
                              }
                              // Only the final group has fewer than eight slots, so this ends the
                              // scan after that group has been handled.
                              if (slotCount != 8) {
                                 break;
                              }
                           }
                           if (group == lastGroup) {
                              break;
                           }
                           group++;
                        }
                     }
                     // The hovered interaction is held outside the map, so it gets its own reset
                     // task, marked with variant byte 1 instead of 0.
                     PressInteraction.Press hovered = receiver.hoveredInteraction;
                     if (hovered != null) {
                        CoroutineBuilders.launch(receiver.coroutineScope(), null, null, new FocusResetTask(receiver, hovered, null, (byte) 1), 3);
                     }
                  }
                  // The map is cleared only after the tasks are launched. Each task receives its
                  // interaction directly, so it no longer depends on the map.
                  interactions.clear();
                  receiver.hoveredInteraction = null;
                  receiver.onReset();
               }
               return Unit.INSTANCE;
            }
            case 2: {
               UiEvent event = (UiEvent) argument;
               ((EventHandler) this.receiver).handle(event);
               return Unit.INSTANCE;
            }
            case 3: {
               UiEvent event = (UiEvent) argument;
               ((EventHandler) this.receiver).handle(event);
               return Unit.INSTANCE;
            }
            case 4: {
               String value = (String) argument;
               // Returns whatever StringChecker.check reports for the string.
               return StringChecker.check(value);
            }
            case 5: {
               Continuation continuation = (Continuation) argument;
               // Suspending call: the caller's continuation is passed through, and the result may
               // be a suspension marker rather than a final value.
               return ((ByteWriteChannel) this.receiver).flushAndClose(continuation);
            }
            case 6: {
               Continuation continuation = (Continuation) argument;
               return ((ByteWriteChannel) this.receiver).flushAndClose(continuation);
            }
            case 7: {
               Continuation continuation = (Continuation) argument;
               // Suspending release of the bound multipart part, using the same continuation
               // pass-through as the channel cases.
               return ((MultipartEvent.MultipartPart) this.receiver).releaseSuspend(continuation);
            }
            case 8: {
               Continuation continuation = (Continuation) argument;
               return ((MultipartEvent.MultipartPart) this.receiver).releaseSuspend(continuation);
            }
            case 9: {
               String name = (String) argument;
               return ReflectBoundRefs.escape(this.receiver, name);
            }
            case 10: {
               Name call = (Name) argument;
               return ReflectBoundRefs.getValueClassPropertyType(this.receiver, call);
            }
            case 11: {
               KotlinTypeRefiner request = (KotlinTypeRefiner) argument;
               return ModuleAwareClassDescriptorKt.getRefinedUnsubstitutedMemberScopeIfPossible((ClassDescriptor) this.receiver, request);
            }
            case 13: {
               Throwable error = (Throwable) argument;
               ((JobNode) this.receiver).invoke(error);
               return Unit.INSTANCE;
            }
            case 14: {
               KotlinTypeMarker marker = (KotlinTypeMarker) argument;
               return ((KotlinTypePreparator) this.receiver).prepareType(marker);
            }
            case 15: {
               Name call = (Name) argument;
               return ReflectBoundRefs.searchMethodsByNameWithoutBuiltinMagic(this.receiver, call);
            }
            case 16: {
               Name call = (Name) argument;
               return ReflectBoundRefs.searchMethodsInSupertypesWithoutBuiltinMagic(this.receiver, call);
            }
            case 17: {
               // Reads page count, first page size and metadata from a PDF file. It returns a
               // PdfFileInfo, or null when the file cannot be opened or the analysis throws an
               // Exception.
               PathFile file = (PathFile) argument;
               String path = file.path;
               Exception error;
               analysis: {
                  OpenedPdf pdf;
                  try {
                     pdf = PdfOpener.open(path);
                     // A null from the opener means there is no document to analyze. The method
                     // returns quietly here, with no log entry.
                     if (pdf == null) {
                        return null;
                     }
                  } catch (Exception e1) {
                     error = e1;
                     break analysis;
                  }
                  int pageCount;
                  PageSize firstPage;
                  try {
                     pageCount = pdf.renderer.getPageCount();
                     // Only the first page's size is read. Its shape decides the orientation of
                     // the whole document.
                     firstPage = pdf.pageSize(0);
                  } catch (Throwable e1) {
                     try {
                        throw e1;
                     } catch (Throwable e2) {
                        try {
                           // Closes the document, attaching the original failure, before
                           // rethrowing. An Exception then ends up in error and is logged. Other
                           // throwables leave the branch and reach the outer rethrow.
                           CloseableUtils.closeFinally(pdf, e1);
                           throw e2;
                        } catch (Exception e3) {
                           error = e3;
                           break analysis;
                        }
                     }
                  }
                  try {
                     // The document is closed before the result is built. Everything after this
                     // point uses values already read from it, plus the file itself.
                     CloseableUtils.closeFinally(pdf, null);
                     float width = firstPage.width;
                     float height = firstPage.height;
                     Orientation2 orientation;
                     // A strict comparison means a square page counts as portrait. For example,
                     // 842 by 595 gives LANDSCAPE, while 595 by 842 or 600 by 600 gives PORTRAIT.
                     if (width > height) {
                        orientation = Orientation2.LANDSCAPE;
                     } else {
                        orientation = Orientation2.PORTRAIT;
                     }
                     DocumentInfo metadata = Helpers.readPdfMetadata(file);
                     AnalyzerDefaults defaults = AnalyzerDefaults.INSTANCE;
                     // The digest is produced by HashSource.of(path), hashed with MD5, and
                     // rendered as a hex string.
                     String hash = HashSource.of(path).digest("MD5").hex();
                     String name = file.name();
                     String filePath = file.path;
                     String title;
                     // Title and composer come from the optional metadata and are left null when
                     // none could be read.
                     if (metadata != null) {
                        title = metadata.title;
                     } else {
                        title = null;
                     }
                     String composer = metadata != null ? metadata.composer : null;
                     Locale locale = TimeUtils.LOCALE;
                     Long addedAt = System.currentTimeMillis();
                     long lastModified = file.lastModified();
                     long currentTimeMillis = System.currentTimeMillis();
                     // The remaining fields are passed as null. Two timestamps are recorded: the
                     // time the file was added and the file's own last-modified time.
                     return new PdfFileInfo(hash, name, filePath, pageCount, orientation, width, height, title, composer, null, null, null, null, null,
                           addedAt, null, lastModified, currentTimeMillis);
                  } catch (Exception e1) {
                     error = e1;
                  }
               }
               String message = "PDF \ud30c\uc77c \ubd84\uc11d \uc2e4\ud328: ".concat(file.name());
               try {
                  // When android.util.Log throws a RuntimeException, for instance when it runs
                  // outside an Android runtime, the same message and error are printed to standard
                  // output instead.
                  Log.e("PdfAnalyzer", message, error);
               } catch (RuntimeException e1) {
                  String fallback = StringUtils.concat("E/PdfAnalyzer: ", message, " \u2014 " + error);
                  System.out.println((Object) fallback);
               }
               return null;
            }
            case 18: {
               // Returns the size of one page. Each index is read from the document at most once,
               // and later calls are answered from the cache.
               int pageIndex = ((Number) argument).intValue();
               PageSizePrefetcher receiver = (PageSizePrefetcher) this.receiver;
               OpenedPdf pdf = receiver.pdf;
               PageDimensions dimensions;
               // There is no result when no document is open, or when the index is negative or not
               // below pageCount. For 10 pages, valid indices are 0 to 9.
               if (pdf == null || (pageIndex < 0 || pageIndex >= receiver.pageCount())) {
                  dimensions = null;
               } else {
                  HashMap cache = receiver.sizeCache;
                  Integer key = pageIndex;
                  Object cached = cache.get(key);
                  if (cached == null) {
                     PageSize page = pdf.pageSize(pageIndex);
                     Integer width = page.width;
                     Integer height = page.height;
                     cached = new PageDimensions(width, height);
                     // Only successfully read sizes are stored, so a failed read is attempted
                     // again on the next call.
                     cache.put(key, cached);
                  }
                  dimensions = (PageDimensions) cached;
               }
               return dimensions;
            }
            case 20: {
               ViewState state = (ViewState) argument;
               PositionSaver receiver = (PositionSaver) this.receiver;
               String documentId = receiver.viewer.currentDocumentId();
               String documentPath = (String) receiver.viewer.documentPaths().get(receiver.viewer.currentIndex());
               int page = receiver.viewer.currentPage();
               // The new timestamp must be at least one millisecond after the previous save.
               long nextSaveTime = receiver.lastSavedAt + 1L;
               Locale locale = TimeUtils.LOCALE;
               // 저장 시각이 항상 이전보다 커지도록 한다.
               long savedAt = receiver.lastSavedAt = Math.max(nextSaveTime, System.currentTimeMillis());
               // The viewport offsets are scaled by 100 and rounded to integers. An offset of
               // 0.257 becomes 26.
               int offsetX = MathUtils.roundToInt(receiver.viewer.viewport().offsetX * 100.0F);
               int offsetY = MathUtils.roundToInt(receiver.viewer.viewport().offsetY * 100.0F);
               PositionStore store = PositionStore.INSTANCE;
               LockedMap cache = PositionStore.cache;
               // When the shared cache exists, it is emptied and then given only the current
               // path-to-id entry. Each step takes the cache lock.
               if (cache != null) {
                  synchronized (cache.lock) {
                     cache.entries.clear();
                  }
                  synchronized (cache.lock) {
                     cache.entries.put(documentPath, documentId);
                  }
               }
               // The save itself runs in a coroutine on the receiver's scope. This branch returns
               // right away, without waiting for it to finish.
               CoroutineBuilders.launch(receiver.scope, null, null, new SavePositionTask(documentPath, page, state, savedAt, offsetX, offsetY, documentId, null), 3);
               return Unit.INSTANCE;
            }
            case 21:
               // Looks up the receiver's values at the given index through
               // CollectionUtils.getOrNull and returns the result as an Integer.
               return (Integer) CollectionUtils.getOrNull(((Number) argument).intValue(), ((IndexHolder) this.receiver).values);
            case 22: {
               // Builds a ScoreLayout from every page of a PDF score and logs a one-line summary.
               // It returns null if loading fails or if an Exception occurs during analysis.
               PathFile file = (PathFile) argument;
               Exception error;
               analysis: {
                  String path;
                  ScoreDocument score;
                  long startedAt;
                  try {
                     Locale locale = TimeUtils.LOCALE;
                     startedAt = System.currentTimeMillis();
                     path = file.path;
                     score = null;
                  } catch (Exception e1) {
                     error = e1;
                     break analysis;
                  }
                  // Load failures are ignored, which leaves score null. The branch then returns
                  // null with no log entry.
                  try {
                     LoadedPdf pdf = LoadedPdf.load(new File(path));
                     score = new ScoreDocument(pdf);
                  } catch (Exception e1) {}
                  if (score == null) {
                     return null;
                  }
                  closing: {
                     Throwable failure;
                     reading: {
                        int pageCount;
                        try {
                           // The page count is read from the page tree's COUNT entry, with 0
                           // passed as the fallback argument. A count of 0 produces an empty
                           // layout.
                           pageCount = score.document.catalog().pages().dictionary.getInt(PdfNames.COUNT, null, 0);
                        } catch (Throwable e2) {
                           failure = e2;
                           break reading;
                        }
                        pageLoop: {
                           ArrayList pages;
                           Iterator iterator;
                           try {
                              IntRange range = Ranges.until(0, pageCount);
                              // The list is pre-sized to the range size when it is known, and to
                              // 10 otherwise.
                              int capacity = CollectionSizes.sizeOrDefault(range, 10);
                              pages = new ArrayList<>(capacity);
                              iterator = range.iterator();
                           } catch (Throwable e2) {
                              failure = e2;
                              break pageLoop;
                           }
                           while (true) {
                              boolean hasNext;
                              try {
                                 hasNext = iterator.hasNext();
                              } catch (Throwable e2) {
                                 failure = e2;
                                 break;
                              }
                              // Once every page index has been handled, the collected pages are
                              // combined, summarized, and returned.
                              if (!hasNext) {
                                 ScoreLayout analysis;
                                 try {
                                    analysis = new ScoreLayout(pages);
                                    ArrayList timeSignatures = new ArrayList<>();
                                    // Collects the time signatures of all pages in page order, so
                                    // the log shows them as a single joined list.
                                    for (PageLayout layout : (ArrayList<PageLayout>) pages) {
                                       MutableCollections.addAll(timeSignatures, layout.timeSignatures);
                                    }
                                    String joined = CollectionUtils.joinToString(timeSignatures, null, null, null, new TimeSignatureFormatter((byte) 0), 31);
                                    String name = file.name();
                                    int pageTotal = pages.size();
                                    Iterator pageIterator = pages.iterator();
                                    int systemTotal = 0;
                                    // The total is the number of systems summed over all pages. A
                                    // rotated page adds zero.
                                    while (pageIterator.hasNext()) {
                                       systemTotal += ((PageLayout) pageIterator.next()).systems.size();
                                    }
                                    // The summary includes the file name, page count, system
                                    // count, analysis.countGaps() and the joined time signatures.
                                    // It ends with the milliseconds elapsed since startedAt.
                                    String message = name + ": " + pageTotal + "\ucabd, \uc2dc\uc2a4\ud15c " + systemTotal
                                          + "\uac1c, \ub9c8\ub514 " + analysis.countGaps()
                                          + "\uac1c, \ubc15\uc790\ud45c [" + joined + "] ("
                                          + (System.currentTimeMillis() - startedAt) + "ms)";
                                    try {
                                       Log.i("ScoreLayoutAnalyzer", message);
                                    } catch (RuntimeException e2) {
                                       String fallback = "I/ScoreLayoutAnalyzer: " + message;
                                       System.out.println((Object) fallback);
                                    }
                                 } catch (Throwable e2) {
                                    failure = e2;
                                    break;
                                 }
                                 try {
                                    // Closes the score without a pending failure and returns the
                                    // layout. An Exception thrown while closing is logged like any
                                    // other failure.
                                    CloseableUtils.closeFinally(score, null);
                                    return analysis;
                                 } catch (Exception e2) {
                                    error = e2;
                                    break closing;
                                 }
                              }
                              PageLayout layout;
                              pageBlock: {
                                 int pageIndex;
                                 PageContent content;
                                 ArrayList collectedShapes;
                                 ArrayList collectedLines;
                                 float originX;
                                 float originY;
                                 try {
                                    pageIndex = ((IntProgressionIterator) iterator).nextInt();
                                    content = score.page(pageIndex);
                                    // Rotation is compared modulo 360, so pages rotated by 0 or
                                    // 360 degrees are analyzed, while 90, 180 or 270 are not.
                                    if (content.rotation % 360 != 0) {
                                       // 회전된 페이지는 분석하지 않고 빈 결과로 남긴다.
                                       String message = file.name() + " p" + (pageIndex + 1) + ": \ud68c\uc804("
                                             + content.rotation
                                             + "\u00b0) \ud398\uc774\uc9c0\ub294 \ubd84\uc11d\ud558\uc9c0 \uc54a\uc74c";
                                       try {
                                          Log.w("ScoreLayoutAnalyzer", message, null);
                                       } catch (RuntimeException e2) {
                                          String fallback = "W/ScoreLayoutAnalyzer: " + message;
                                          System.out.println((Object) fallback);
                                       }
                                       float width = content.width;
                                       float height = content.height;
                                       EmptyList noTimeSignatures;
                                       // Both lists share the same empty instance. The page still
                                       // appears in the result, with its size and no content.
                                       EmptyList noSystems = noTimeSignatures = EmptyList.INSTANCE;
                                       layout = new PageLayout(pageIndex, width, height, noSystems, noTimeSignatures);
                                       break pageBlock;
                                    }
                                    collectedShapes = new ArrayList<>();
                                    collectedLines = new ArrayList<>();
                                    originX = content.originX;
                                    originY = content.originY;
                                 } catch (Throwable e2) {
                                    failure = e2;
                                    break;
                                 }
                                 try {
                                    // The two collectors append to the line list and the shape
                                    // list. The scanner fills them both while it walks the page's
                                    // content stream.
                                    ListCollector lineCollector = new ListCollector(collectedLines, (byte) 3);
                                    ListCollector shapeCollector = new ListCollector(collectedShapes, (byte) 4);
                                    // Scanning starts from the page origin, so the collected
                                    // coordinates are relative to where the page content begins.
                                    new ContentStreamScanner(originX, originY, lineCollector, shapeCollector).scan((byte[]) content.contentBytes.get(), (PageResources) content.resources.get(), 0);
                                    CompiledPattern detectorConfig = TextBlockMerger.digitsAndSpacesPattern;
                                    NumberRange staffConfig = SystemLayoutBuilder.musicGlyphRange;
                                    // Systems are first built from the shapes and lines, using the
                                    // page height. They are then merged with the text lines into
                                    // blocks.
                                    ArrayList systems = TextBlockMerger.mergeIntoBlocks(collectedLines, SystemLayoutBuilder.buildSystems(content.height, collectedShapes, collectedLines), content.height);
                                    float width = content.width;
                                    float height = content.height;
                                    // Time signatures are placed from the text lines relative to
                                    // the systems found above, which is why systems must be built
                                    // first.
                                    List timeSignatures = SymbolLayoutParser.layoutSymbols(height, collectedLines, systems);
                                    layout = new PageLayout(pageIndex, width, height, systems, timeSignatures);
                                 } catch (Throwable e2) {
                                    failure = e2;
                                    break;
                                 }
                              }
                              try {
                                 // On success the loop continues to the next index. Any throwable
                                 // from the add falls through to the shared failure handling
                                 // below.
                                 pages.add(layout);
                                 continue;
                              } catch (Throwable e2) {
                                 failure = e2;
                              }
                              break;
                           }
                        }
                     }
                     // Every failure inside the page loop ends up here. The score is closed with
                     // that failure attached before it is rethrown.
                     Throwable pending = failure;
                     try {
                        throw pending;
                     } catch (Throwable e3) {
                        try {
                           // If the failure is an Exception, it is caught below, logged as a
                           // warning, and null is returned. Other throwables propagate to the
                           // outer rethrow.
                           CloseableUtils.closeFinally(score, pending);
                           throw e3;
                        } catch (Exception e4) {
                           error = e4;
                        }
                     }
                  }
               }
               String message = "\uc545\ubcf4 \ubd84\uc11d \uc2e4\ud328: ".concat(file.name());
               try {
                  Log.w("ScoreLayoutAnalyzer", message, error);
               } catch (RuntimeException e1) {
                  String fallback = StringUtils.concat("W/ScoreLayoutAnalyzer: ", message, " \u2014 " + error);
                  System.out.println((Object) fallback);
               }
               return null;
            }
            case 24: {
               Function1 listener = (Function1) argument;
               ((TextContextMenuBuilderScope) this.receiver).addFilter$foundation(listener);
               return Unit.INSTANCE;
            }
            default: {
               // The value is clamped to the range 1 to 2 before it is stored, so 5 is saved as 2
               // and 0 as 1.
               int intValue = ((Number) argument).intValue();
               ((PlayController) this.receiver).preferences.putInt(Ranges.coerceIn(intValue, 1, 2), "metronome_count_in_bars");
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // The throw keyword never runs, because sneakyThrow always throws first. The caught
         // throwable propagates unchanged and unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // 검사 예외를 선언 없이 그대로 다시 던진다.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the type parameter does no runtime check, so a checked exception leaves here
      // as itself.
      throw (T) thrown;
   }
}
