package unnamed;

import java.time.LocalDateTime;

public final class DetailsPanelContent implements BiCallback {
    public final byte kind;
    public final Entry fileInfo;
    public final ScoreViewModel callbacks;

    public DetailsPanelContent(Entry fileInfo, ScoreViewModel callbacks, byte kind) {
       this.kind = kind;
       this.fileInfo = fileInfo;
       this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object p1, Object changedArg) {
       byte kind = this.kind;
       kotlin.Unit done = UnitValue.INSTANCE;
       Object empty = EmptyMarker.VALUE;
       ScoreViewModel callbacks = this.callbacks;
       Entry fileInfo = this.fileInfo;
       switch(kind) {
        case '\u0000': {
              Composer2 surface = ComposerImpl.of(p1);
              int changed = (Integer) changedArg;
              boolean notSkipped = (changed & 3) != 2;
              int forced = changed & 1;
              ComposerCore composer = (ComposerCore) surface;
              if (composer.shouldExecute(forced, notSkipped)) {
                 String title = ResourceStrings.resolve((ResourceEntry2) Settings2.dialogTitle.getValue(), new Object[]{fileInfo.wav.name()}, composer);
                 String confirmLabel = ResourceStrings.resolve((ResourceEntry2) Themes.confirmAction.getValue(), new Object[0], composer);
                 boolean invalid = composer.changed(fileInfo) | composer.changed(callbacks);
                 Object remembered = composer.rememberedValue();
                 if (invalid || remembered == empty) {
                    remembered = new EntryAction(fileInfo, callbacks);
                    composer.updateRememberedValue(remembered);
                 }

                 Listener confirm = (Listener) remembered;
                 DetailsDialog.show(null, title, new DialogButton(confirmLabel, confirm),
                         new DialogButton(ResourceStrings.resolve((ResourceEntry2) Preferences.dismissAction.getValue(), new Object[0], composer)),
                         null, callbacks.onError, composer, 6, 16);
              } else {
                 composer.skipToGroupEnd();
              }

              return done;
        }
        default: {
              Composer2 column = ComposerImpl.of(p1);
              int changed = (Integer) changedArg;
              boolean notSkipped = (changed & 3) != 2;
              int forced = changed & 1;
              ComposerCore composer = (ComposerCore) column;
              if (composer.shouldExecute(forced, notSkipped)) {
                 TrackSummary summary = fileInfo.summary;
                 PathFile wav = fileInfo.wav;
                 String detailsTitle = ResourceStrings.resolve((ResourceEntry2) Settings2.detailsTitle.getValue(), new Object[0], composer);
                 composer.startGroup(-277028933);
                 LineList lines = ListFactory.newList();
                 Timestamp recordedAt = fileInfo.recordedAt;
                 if (recordedAt == null) {
                    composer.startGroup(-1562917185);
                    composer.endGroup(false);
                 } else {
                    composer.startGroup(-1562917184);
                    ResourceEntry2 recordedLine = (ResourceEntry2) Settings2.recordedLine.getValue();
                    Object[] recordedArgs = new Object[1];
                    LocalDateTime dateTime = recordedAt.dateTime;
                    int year = dateTime.getYear();
                    String month = StringUtils2.padStart(String.valueOf(recordedAt.month().ordinal() + 1), 2, '0');
                    String day = StringUtils2.padStart(String.valueOf(dateTime.getDayOfMonth()), 2, '0');
                    String hour = StringUtils2.padStart(String.valueOf(dateTime.getHour()), 2, '0');
                    String minute = StringUtils2.padStart(String.valueOf(dateTime.getMinute()), 2, '0');
                    String second = StringUtils2.padStart(String.valueOf(dateTime.getSecond()), 2, '0');
                    StringBuilder builder = new StringBuilder();
                    builder.append(year);
                    builder.append("-");
                    builder.append(month);
                    builder.append("-");
                    builder.append(day);
                    HashBuilder.appendFour(builder, " ", hour, ":", minute);
                    recordedArgs[0] = StringUtils.appendLast(builder, ":", second);
                    lines.add(ResourceStrings.resolve(recordedLine, recordedArgs, composer));
                    composer.endGroup(false);
                 }

                 ResourceEntry2 sizeLine = (ResourceEntry2) Settings2.durationSizeLine.getValue();
                 Object[] sizeArgs = new Object[2];
                 sizeArgs[0] = ActionUtil.formatSeconds(fileInfo.durationSec);
                 // size in tenths of a megabyte, rounded
                 long tenths = (fileInfo.bytes * 10L + 524288L) / 1048576L;
                 sizeArgs[1] = tenths / 10L + "." + tenths % 10L + " MB";
                 lines.add(ResourceStrings.resolve(sizeLine, sizeArgs, composer));
                 if (summary != null) {
                    int trackCount = summary.trackCount;
                    Double length = summary.length;
                    if (fileInfo.isFollow) {
                       composer.startGroup(-1562630651);
                       String label = summary.label;
                       if (label == null) {
                          composer.startGroup(-1562627428);
                       } else {
                          composer.startGroup(-1562627427);
                          lines.add(ResourceStrings.resolve((ResourceEntry2) Settings2.summaryNameLine.getValue(), new Object[]{label}, composer));
                       }

                       composer.endGroup(false);
                       String positionSuffix = null;
                       if (length != null) {
                          composer.startGroup(-1562529188);
                          Number index = summary.index;
                          String indexText;
                          if (index == null) {
                             composer.startGroup(-1562480333);
                             composer.endGroup(false);
                             indexText = null;
                          } else {
                             composer.startGroup(-1562480332);
                             Object[] indexArgs = new Object[1];
                             double indexValue = index.doubleValue();
                             ResourceEntry2 indexLabel = (ResourceEntry2) Settings2.summaryIndexLabel.getValue();
                             indexArgs[0] = (int) indexValue + 1;
                             indexText = ResourceStrings.resolve(indexLabel, indexArgs, composer);
                             composer.endGroup(false);
                          }

                          String indexShown = indexText == null ? "?" : indexText;
                          lines.add(ResourceStrings.resolve((ResourceEntry2) Settings2.summaryLengthLine.getValue(), new Object[]{ActionUtil.formatSeconds(length.doubleValue()), indexShown}, composer));
                          composer.endGroup(false);
                       } else {
                          composer.startGroup(-1562293743);
                          composer.endGroup(false);
                       }

                       String rangeText = ResourceStrings.resolve((ResourceEntry2) Settings2.summaryRangeLine.getValue(), new Object[]{summary.rangeStart, summary.rangeEnd}, composer);
                       Number position = summary.position;
                       if (position == null) {
                          composer.startGroup(-1562143053);
                       } else {
                          composer.startGroup(-1562143052);
                          Object[] positionArgs = new Object[1];
                          int positionValue = position.intValue();
                          ResourceEntry2 positionLabel = (ResourceEntry2) Settings2.summaryPositionLabel.getValue();
                          positionArgs[0] = positionValue + 1;
                          positionSuffix = " \u00b7 " + ResourceStrings.resolve(positionLabel, positionArgs, composer);
                       }

                       composer.endGroup(false);
                       lines.add(rangeText + (positionSuffix == null ? "" : positionSuffix));
                       Number order = summary.order;
                       if (order == null) {
                          composer.startGroup(-1562021688);
                       } else {
                          composer.startGroup(-1562021687);
                          Object[] orderArgs = new Object[1];
                          double orderValue = order.doubleValue();
                          ResourceEntry2 countLine = (ResourceEntry2) Settings2.summaryCountLine.getValue();
                          orderArgs[0] = (int) orderValue + 1;
                          lines.add(ResourceStrings.resolve(countLine, orderArgs, composer));
                       }

                       composer.endGroup(false);
                       String valueText = ResourceStrings.resolve((ResourceEntry2) Settings2.summaryValueLine.getValue(), new Object[]{summary.value}, composer);
                       String trackSuffix;
                       if (trackCount > 0) {
                          composer.startGroup(1473639956);
                          trackSuffix = " \u00b7 " + ResourceStrings.resolve((ResourceEntry2) Settings2.trackCountLabel.getValue(), new Object[]{trackCount}, composer);
                          composer.endGroup(false);
                       } else {
                          composer.startGroup(-1561731219);
                          composer.endGroup(false);
                          trackSuffix = "";
                       }

                       lines.add(valueText + trackSuffix);
                       composer.endGroup(false);
                    } else {
                       composer.startGroup(-1561696559);
                       composer.endGroup(false);
                    }
                 } else {
                    composer.startGroup(-1561696559);
                    composer.endGroup(false);
                 }

                 lines.add("");
                 lines.add(wav.name());
                 LineList builtLines = ListFactory.build(lines);
                 composer.endGroup(false);
                 boolean isCurrent = CompareHelper.equal(callbacks.onCancel.get(), wav.path);
                 String title = fileInfo.title;
                 String body = ListUtil.join(builtLines, "\n", null, null, null, 62);
                 String toggleLabel = ResourceStrings.resolve(isCurrent ? (ResourceEntry2) Settings2.activeAction.getValue() : (ResourceEntry2) Settings2.inactiveAction.getValue(), new Object[0], composer);
                 boolean toggleInvalid = composer.changedFlag(isCurrent) | composer.changed(callbacks) | composer.changed(fileInfo);
                 Object toggleAction = composer.rememberedValue();
                 if (toggleInvalid || toggleAction == empty) {
                    toggleAction = new FlaggedAction((byte)2, callbacks, fileInfo, isCurrent);
                    composer.updateRememberedValue(toggleAction);
                 }

                 DialogButton toggleButton = new DialogButton(toggleLabel, (Listener) toggleAction);
                 String secondaryLabel = ResourceStrings.resolve((ResourceEntry2) Settings2.secondaryAction.getValue(), new Object[0], composer);
                 boolean secondaryInvalid = composer.changed(fileInfo) | composer.changedValue(detailsTitle) | composer.changed(callbacks);
                 Object secondaryAction = composer.rememberedValue();
                 if (secondaryInvalid || secondaryAction == empty) {
                    secondaryAction = new TaggedTask(fileInfo, detailsTitle, callbacks, (byte)14);
                    composer.updateRememberedValue(secondaryAction);
                 }

                 DialogButton secondaryButton = new DialogButton(secondaryLabel, (Listener) secondaryAction);
                 String tertiaryLabel = ResourceStrings.resolve((ResourceEntry2) Settings2.tertiaryAction.getValue(), new Object[0], composer);
                 boolean tertiaryInvalid = composer.changed(callbacks) | composer.changed(fileInfo);
                 Object tertiaryAction = composer.rememberedValue();
                 if (tertiaryInvalid || tertiaryAction == empty) {
                    tertiaryAction = new EntryAction(callbacks, fileInfo);
                    composer.updateRememberedValue(tertiaryAction);
                 }

                 DialogButton tertiaryButton = new DialogButton(tertiaryLabel, (Listener) tertiaryAction);
                 boolean dismissInvalid = composer.changed(callbacks);
                 Object dismissAction = composer.rememberedValue();
                 if (dismissInvalid || dismissAction == empty) {
                    dismissAction = new TtsSettingsActions(callbacks, (byte)0);
                    composer.updateRememberedValue(dismissAction);
                 }

                 DetailsDialog.show(title, body, toggleButton, tertiaryButton, secondaryButton, (Listener) dismissAction, composer, 0, 0);
              } else {
                 composer.skipToGroupEnd();
              }

              return done;
        }
     }
    }
}
