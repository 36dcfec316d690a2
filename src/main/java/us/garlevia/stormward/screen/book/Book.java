/*
 * Loads a guide book's JSON from client resources, builds its ordered list of parts, and tracks
 * which part is open while passing paging, ticks, rendering and clicks on to that part. The
 * constructor reads the top-level book file, puts an optional preface part first and then each
 * listed part, records resource-to-chapter links, and opens the first part. Page turns go through
 * the current part until it has no more pages; then setPart moves to the neighbouring part and
 * re-places the row of bookmarks. refresh must run once the screen is laid out, because it creates
 * the bookmark and ellipsis widgets that updateBookmarkPositions reads. The remaining methods turn
 * strings and JSON from chapters into items, block states, entities and recipes, and several of
 * them depend on a loaded client level.
 */
package us.garlevia.stormward.screen.book;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.commands.arguments.blocks.BlockStateParser;
import net.minecraft.commands.arguments.item.ItemParser;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.stormlightstorage.StormlightStorageBlock;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.screen.book.chapter.Chapter;
import us.garlevia.stormward.screen.book.chapter.ElementChapter;
import us.garlevia.stormward.screen.book.part.IndexedPart;
import us.garlevia.stormward.screen.book.part.Part;
import us.garlevia.stormward.screen.book.part.SingleChapterPart;

public class Book implements IFlippable {

    /**
     * Id path of the top-level book file; getJsonFromId combines it with prefix and ".json" to
     * find it in the book's folder.
     */
    public static final String BOOK_PATH = "book";
    /**
     * Prepended to a part id before loading, so a part listed as "intro" is read from parts/intro
     * inside the book's folder.
     */
    public static final String PART_PREFIX = "parts/";
    /**
     * Prepended to a chapter id in getChapterFromId, in the same way as PART_PREFIX.
     */
    public static final String CHAPTER_PREFIX = "chapters/";

    public static final ResourceLocation BACKGROUND_LOCATION = new ResourceLocation("stormward", "textures/gui/book/book.png");

    /**
     * Shared style applied to every part and chapter title built below.
     */
    public static final Style STYLE = Style.f_131099_.m_131150_(new ResourceLocation("stormward", BOOK_PATH));
    public static final TextColor TITLE_COLOR = TextColor.m_131266_(0x323551);
    /**
     * Book-relative y of the bookmark row and of both ellipsis buttons.
     */
    private static final int BOOKMARK_Y = 173;
    private static final int BOOKMARK_MARGIN = 5;
    /**
     * Number of slots on each side of the bookmark row; positions beyond it are clamped or folded
     * behind an ellipsis.
     */
    public static final int MAX_BOOKMARKS_ON_SIDE = 5;
    /**
     * Used as the z step between bookmark slots rather than as a size: slot n is drawn at z = n *
     * 200.
     */
    public static final int BOOKMARK_HEIGHT = 200;

    private final Gson gson;
    public final Font font;
    public final BookScreen screen;
    private final String key;
    private final String namespace;
    private final String prefix;
    private final boolean preface;
    /**
     * One button per non-preface part: bookmark i stands for parts index i + 1 when there is a
     * preface, otherwise for index i.
     */
    private final List<BookmarkButton> bookmarks;
    private EllipsesButton leftEllipses;
    private EllipsesButton rightEllipses;
    // All parts of the book, in order
    private final List<Part> parts;
    // The current part of the book the player is on
    private Part part;
    // Number of the current part
    private int partNum;
    // Maps resource ids to the chapters describing them
    private final Map<ResourceLocation, ResourceLocation> resourceChapters;
    // Cache for loaded chapters
    private final Map<ResourceLocation, Chapter> chapterCache;

    public Book(BookScreen pScreen, ResourceLocation pBookId) {
        this.gson = new Gson();
        this.screen = pScreen;
        this.font = Minecraft.m_91087_().f_91062_;
        this.chapterCache = new HashMap<>();

        // Translation-key root; for a book id stormward:guide it is "stormward.book.guide".
        this.key = pBookId.m_135827_() + ".book." + pBookId.m_135815_();
        this.namespace = pBookId.m_135827_();
        // Folder every book file is read from; for stormward:guide this is "books/guide/".
        this.prefix = "books/" + pBookId.m_135815_() + "/";

        // Load book json
        JsonObject bookJson = getJsonFromId(new ResourceLocation(getNamespace(), BOOK_PATH));

        // Load parts
        parts = new ArrayList<>();
        bookmarks = new ArrayList<>();

        // Preface
        preface = bookJson.has("preface");
        // The preface always becomes part 0 and gets no bookmark (see refresh and
        // updateBookmarkPositions).
        if (preface) {
            parts.add(new SingleChapterPart(this, new ResourceLocation(getNamespace(), bookJson.get("preface").getAsString())));
        }

        // Add all other parts
        bookJson.getAsJsonArray("parts").forEach(part -> parts.add(getPartFromId(new ResourceLocation(getNamespace(), part.getAsString()))));

        // Initialize resource chapters
        resourceChapters = new HashMap<>();
        // Optional object whose keys are full resource ids in any namespace and whose values are
        // chapter paths resolved in the book's own namespace.
        if (bookJson.has("resource_chapters")) {
            for (Map.Entry<String, JsonElement> entry : bookJson.getAsJsonObject("resource_chapters").entrySet()) {
                resourceChapters.put(
                        new ResourceLocation(entry.getKey()),
                        new ResourceLocation(namespace, entry.getValue().getAsString())
                );
            }
        }

        // This runs setPart before refresh has created any bookmarks, so updateBookmarkPositions
        // returns early; screen.updateButtonVisibility also skips, because BookScreen has not yet
        // stored this Book.
        flipToFront();
    }

    public String getNamespace() {
        return namespace;
    }

    /**
     * Switches the open part: the old part is told via flipAway first, then the new one opens on
     * its first page or, when pFlipToFront is false, on its last, so paging backwards continues
     * seamlessly. Bookmarks and page buttons are then refreshed, because both depend on which part
     * is open and where in it the reader is.
     */
    public void setPart(int pIndex, boolean pFlipToFront) {
        if (part != null) {
            part.flipAway();
        }

        partNum = pIndex;
        part = parts.get(partNum);
        if (pFlipToFront) {
            part.flipToFront();
        } else {
            part.flipToBack();
        }

        updateBookmarkPositions();
        screen.updateButtonVisibility();
    }

    /**
     * Linear scan asking each part in order; true as soon as any part lists the chapter.
     */
    public boolean hasChapter(ResourceLocation pChapterId) {
        for (int i = 0; i < parts.size(); i++) {
            if (parts.get(i).hasChapter(pChapterId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the first part that contains the chapter (at its front) and then jumps to the chapter
     * inside it; returns false and leaves the position untouched when no part has it.
     */
    public boolean setChapter(ResourceLocation pChapterId) {
        // Move to the chapter
        for (int i = 0; i < parts.size(); i++) {
            if (parts.get(i).hasChapter(pChapterId)) {
                setPart(i, true);
                parts.get(i).setChapter(pChapterId);
                return true;
            }
        }
        return false;
    }

    public ResourceLocation getCurrentChapter() {
        return part.getCurrentChapter();
    }

    /**
     * Tries three lookups in order and returns the first hit: the resource_chapters table, a
     * chapter whose full id equals the resource id, then a chapter in the book's namespace whose
     * last path segment equals the resource's path. Returns null for a null id or when nothing
     * matches.
     */
    public ResourceLocation getChapterForResource(ResourceLocation pResourceId) {
        if (pResourceId == null) {
            return null;
        }
        // Checks for a corresponding resource chapter
        ResourceLocation id = resourceChapters.get(pResourceId);
        if (id != null) {
            return id;
        }

        // If it matches a chapter file name, use that
        if (hasChapter(pResourceId)) {
            return pResourceId;
        }

        // If a part from the pack matches, do that
        if (pResourceId.m_135827_().equals(namespace)) {
            for (Part part : parts) {
                for (ResourceLocation chapterId : part.getChapters()) {
                    String path = chapterId.m_135815_();
                    // Keeps only the last segment, e.g. chapter stormward:items/sphere gives
                    // "sphere" and matches resource stormward:sphere; the first match in part
                    // order wins.
                    path = path.substring(path.lastIndexOf('/') + 1);
                    if (path.equals(pResourceId.m_135815_())) {
                        return chapterId;
                    }
                }
            }
        }

        return null;
    }

    public Part getPart(int pIndex) {
        return parts.get(pIndex);
    }

    @Override
    public void flipToFront() {
        setPart(0, true);
    }

    @Override
    public void flipToBack() {
        setPart(parts.size() - 1, false);
    }

    @Override
    public boolean hasNext() {
        // True while the current part has pages left or any later part exists.
        return part.hasNext() || partNum < parts.size() - 1;
    }

    @Override
    public void next() {
        // Turns a page inside the current part when possible; only at its end does the next part
        // open, at its front.
        if (part.hasNext()) {
            part.next();
        } else if (hasNext()) {
            setPart(partNum + 1, true);
        }
        // Needed even for a page turn within a part, because part.hasPrevious decides whether the
        // current part's bookmark sits on the right or the left.
        updateBookmarkPositions();
    }

    @Override
    public boolean hasPrevious() {
        return part.hasPrevious() || partNum > 0;
    }

    @Override
    public void previous() {
        if (part.hasPrevious()) {
            part.previous();
        } else if (hasPrevious()) {
            // The previous part opens at its back so the reader lands on its last page.
            setPart(partNum - 1, false);
        }
        updateBookmarkPositions();
    }

    /**
     * Recreates the bookmark and ellipsis widgets, so it must run after the screen has set its
     * corner; clearing the list first keeps repeated calls from piling up buttons.
     */
    public void refresh() {
        part.refresh();

        // Create bookmarks
        bookmarks.clear();
        // Starting at 1 when there is a preface keeps bookmarks aligned with the index rule noted
        // on the bookmarks field.
        for (int i = preface ? 1 : 0; i < parts.size(); i++) {
            bookmarks.add(addWidget(new BookmarkButton(this, i, 0, BOOKMARK_Y)));
        }
        // 37 and 216 are book-relative x values; addWidget shifts them by the screen corner.
        leftEllipses = addWidget(new EllipsesButton(this, 37, BOOKMARK_Y));
        rightEllipses = addWidget(new EllipsesButton(this, 216, BOOKMARK_Y));
        updateBookmarkPositions();
        for (BookmarkButton bookmark : bookmarks) {
            bookmark.endMove();
        }
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        part.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
    }

    public void renderBackground(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Draws the whole 512 by 256 texture at the book origin; BookScreen has already translated
        // to the corner.
        pGuiGraphics.m_280163_(BACKGROUND_LOCATION, 0, 0, 0.0F, 0.0F, 512, 256, 512, 256);
    }

    public void tick() {
        part.tick();
        for (BookmarkButton bookmark : bookmarks) {
            bookmark.tick();
        }
    }

    /**
     * Lays out bookmarks as two stacks around the open page: bookmarks whose parts lie before the
     * reader go to the left, the rest to the right, and each side shows at most
     * MAX_BOOKMARKS_ON_SIDE slots, folding the middle of a long side behind an ellipsis.
     */
    public void updateBookmarkPositions() {
        if (bookmarks.isEmpty()) {
            return;
        }

        // Index, in bookmarks, of the first bookmark placed on the right; it starts at the open
        // part's bookmark, which is in front when the part is on its first page.
        int firstBookmarkOnRight = partNum;
        boolean firstBookmarkIsFront = true;

        // With a preface, part n has bookmark n - 1; while the preface itself is open, bookmark 0
        // is first on the right but no bookmark is in front.
        if (preface) {
            if (firstBookmarkOnRight > 0) {
                firstBookmarkOnRight--;
            } else {
                firstBookmarkIsFront = false;
            }
        }

        // Once the reader is past the first page of a part, that part's bookmark moves to the left
        // and nothing on the right is in front.
        if (part.hasPrevious()) {
            firstBookmarkOnRight++;
            firstBookmarkIsFront = false;
        }


        // E.g. 12 bookmarks with firstBookmarkOnRight 3 give 9 on the right and 3 on the left.
        int bookmarksOnRight = bookmarks.size() - firstBookmarkOnRight;
        int bookmarksOnLeft = bookmarks.size() - bookmarksOnRight;

        // Update ellipses, set range to first few and last few
        leftEllipses.f_93624_ = bookmarksOnLeft > MAX_BOOKMARKS_ON_SIDE;
        if (leftEllipses.f_93624_) {
            leftEllipses.setRange(firstBookmarkOnRight - MAX_BOOKMARKS_ON_SIDE + 1, 1);
        }
        // Likewise, the right range firstBookmarkOnRight + 3 to size - 2 equals the indices of the
        // right bookmarks hidden below; the first three and the last stay visible.
        rightEllipses.f_93624_ = bookmarksOnRight > MAX_BOOKMARKS_ON_SIDE;
        if (rightEllipses.f_93624_) {
            rightEllipses.setRange(firstBookmarkOnRight + MAX_BOOKMARKS_ON_SIDE - 2, bookmarks.size() - 2);
        }

        for (int i = 0; i < bookmarks.size(); i++) {
            BookmarkButton bookmark = bookmarks.get(i);

            // Right side bookmarks count up from 0, left side counts down from -1
            int position = i - firstBookmarkOnRight;

            bookmark.setFront(position == 0 && firstBookmarkIsFront);
            // Farther slots are drawn higher: position -2 gets z 400, and positions from 5
            // outwards all get 1000.
            bookmark.setZ(Math.min(Math.abs(position), MAX_BOOKMARKS_ON_SIDE) * BOOKMARK_HEIGHT);

            // Keep the outermost bookmark in front when the ellipses on its side are shown
            if ((i == 0 && leftEllipses.f_93624_) || (i == bookmarks.size() - 1 && rightEllipses.f_93624_)) {
                // 1200 is above every slot's z (at most 1000), so the outermost bookmark covers
                // the hidden ones stacked in the same slot.
                bookmark.setZ(1200);
            }
            // f_93623_ is reset on each pass, so a bookmark hidden in an earlier layout becomes
            // usable again.
            bookmark.f_93623_ = true;

            if (position >= 0) {
                // Example with 12 bookmarks and firstBookmarkOnRight 0: positions 3 to 10 are made
                // inactive and parked in the last slot at x offset 141 + 4 * 25 = 241, the same
                // slot where bookmark 11 sits in front.
                if (rightEllipses.f_93624_ && position >= MAX_BOOKMARKS_ON_SIDE - 2 && position < bookmarksOnRight - 1) {
                    bookmark.f_93623_ = false;
                    position = MAX_BOOKMARKS_ON_SIDE;
                }
                // Right-side slots run from x offset 141 in steps of 25 up to 241.
                bookmark.moveTo(screen.getCornerX() + 141 + Math.min(position, MAX_BOOKMARKS_ON_SIDE - 1) * 25);
            } else {
                if (leftEllipses.f_93624_ && position < -MAX_BOOKMARKS_ON_SIDE + 2 && position > -bookmarksOnLeft) {
                    bookmark.f_93623_ = false;
                    position = -MAX_BOOKMARKS_ON_SIDE;
                }
                // Left-side slots run leftwards from x offset 112: position -1 is at 112, -2 at
                // 87, down to -5 and beyond, which are clamped to 12.
                bookmark.moveTo(screen.getCornerX() + 17 + 115 - 20 + Math.max(position + 1, -MAX_BOOKMARKS_ON_SIDE + 1) * 25);
            }
        }
    }

    public JsonObject getJsonFromId(ResourceLocation pId) {
        // Returns null when no resource exists at the resolved path, so callers must handle a
        // missing file.
        ResourceLocation path = pId.m_246208_(prefix).m_266382_(".json");
        return Minecraft.m_91087_().m_91098_().m_213713_(path).map(this::getJsonFromResource).orElse(null);
    }

    public JsonObject getJsonFromResource(Resource pResource) {
        try (InputStream input = pResource.m_215507_();
             BufferedReader reader = new BufferedReader(new InputStreamReader(input))) {
            JsonElement json = gson.fromJson(reader, JsonElement.class);
            // A file whose top level is not a JSON object makes getAsJsonObject throw; read errors
            // are rethrown unchecked.
            return json.getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public Map<ResourceLocation, Resource> getResourcesFromFolder(String pFolder) {
        // Lists files under the book folder plus pFolder, keeping only ".json" files in the book's
        // own namespace.
        return Minecraft.m_91087_().m_91098_().m_214159_(prefix + pFolder, (id) -> id.m_135827_().equals(namespace) && id.m_135815_().endsWith(".json"));
    }

    public Part getPartFromId(ResourceLocation pPartId) {
        // The part's id is resolved in the parts folder; its title key is built from the id
        // without that prefix.
        return new IndexedPart(this, getPartTitle(pPartId), getJsonFromId(pPartId.m_246208_(PART_PREFIX)));
    }

    public Component getPartTitle(ResourceLocation pPartId) {
        // For book stormward:guide and part stormward:intro/basics the key is
        // "stormward.book.guide.part.intro.basics.title".
        return Component.m_237115_(key + ".part." + pPartId.m_135815_().replace("/", ".") + ".title").m_130948_(STYLE);
    }

    public Chapter getChapterFromId(ResourceLocation pChapterId) {
        // Get it from cache if currently loaded
        Chapter cachedChapter = chapterCache.get(pChapterId);
        if (cachedChapter != null) {
            return cachedChapter;
        }

        JsonObject json = getJsonFromId(pChapterId.m_246208_(CHAPTER_PREFIX));

        if (json != null) {
            // Only successful loads are cached, so a missing chapter is looked up again on every
            // request and returns null each time.
            Chapter chapter = new ElementChapter(this, getChapterTitle(pChapterId), json);
            chapterCache.put(pChapterId, chapter);
            return chapter;
        }
        return null;
    }

    public Component getChapterTitle(ResourceLocation pChapterId) {
        return Component.m_237115_(key + ".chapter." + pChapterId.m_135815_().replace("/", ".") + ".title").m_130948_(STYLE);
    }

    public ItemStack getItemStackFromString(String pString) {
        // A leading '{' means the whole stack is given as an NBT compound; pString must be
        // non-empty or charAt fails.
        if (pString.charAt(0) == '{') {
            return getItemStackFromNbt(pString);
        } else {
            if (Minecraft.m_91087_().f_91073_ != null) {
                HolderLookup<Item> itemLookup = Minecraft.m_91087_().f_91073_.m_246945_(Registries.f_256913_);
                try {
                    ItemParser.ItemResult result = ItemParser.m_235305_(itemLookup, new StringReader(pString));
                    ItemStack stack = new ItemStack(result.f_235328_());
                    // setFull runs before any tag parsed from the string is applied to the stack.
                    StormlightStorageHelper.setFull(stack);
                    if (result.f_235329_() != null) {
                        stack.m_41751_(result.f_235329_());
                    }
                    return stack;
                } catch (CommandSyntaxException e) {
                    throw new RuntimeException(e);
                }
            }
            // Without a loaded level no item lookup exists, and the f_41583_ constant is returned.
            return ItemStack.f_41583_;
        }
    }

    public ItemStack getItemStackFromNbt(String pNbt) {
        try {
            // Parse errors surface as unchecked exceptions.
            return ItemStack.m_41712_(new TagParser(new StringReader(pNbt)).m_129373_());
        } catch (CommandSyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    public BlockState getStateFromString(String pString) {
        if (Minecraft.m_91087_().f_91073_ != null) {
            HolderLookup<Block> blockLookup = Minecraft.m_91087_().f_91073_.m_246945_(Registries.f_256747_);
            try {
                BlockState state = BlockStateParser.m_245437_(blockLookup, pString, true).f_234748_();
                // Block states that carry StormlightStorageBlock.DUN are forced to false for it;
                // others pass through unchanged.
                if (state.m_61138_(StormlightStorageBlock.DUN)) {
                    state = state.m_61124_(StormlightStorageBlock.DUN, false);
                }
                return state;
            } catch (CommandSyntaxException e) {
                throw new RuntimeException(e);
            }
        }
        // Without a loaded level the default state of Blocks.f_50016_ is returned.
        return Blocks.f_50016_.m_49966_();
    }

    public Item getItemFromId(ResourceLocation pId) {
        return ForgeRegistries.ITEMS.getValue(pId);
    }

    public ResourceLocation getIdFromItem(Item pItem) {
        return ForgeRegistries.ITEMS.getKey(pItem);
    }

    public Block getBlockFromId(ResourceLocation pId) {
        return ForgeRegistries.BLOCKS.getValue(pId);
    }

    public ResourceLocation getIdFromBlock(Block pBlock) {
        return ForgeRegistries.BLOCKS.getKey(pBlock);
    }

    public Entity getEntityFromJson(JsonObject pEntityJson) {
        // Expects JSON like {"entity": "<id>", "nbt": "{...}", "data": [{"id": 17, "serializer":
        // "int", "value": 3}]}; the "nbt" and "data" keys are optional.
        Entity entity = getEntityFromId(new ResourceLocation(pEntityJson.get("entity").getAsString()));
        if (entity != null) {
            // Read nbt data to add to the entity
            if (pEntityJson.has("nbt")) {
                try {
                    CompoundTag nbt = TagParser.m_129359_(pEntityJson.get("nbt").getAsString());
                    entity.m_20258_(nbt);
                } catch (CommandSyntaxException e) {
                    throw new RuntimeException(e);
                }
            }

            // Read data parameters to set
            if (pEntityJson.has("data")) {
                for (JsonElement dataJson : pEntityJson.getAsJsonArray("data")) {
                    JsonObject dataJsonObject = dataJson.getAsJsonObject();
                    int id = dataJsonObject.get("id").getAsInt();
                    JsonElement value = dataJsonObject.get("value");
                    SynchedEntityData entityData = entity.m_20088_();
                    // Each entry's id is turned into an accessor of the named serializer type; a
                    // serializer name outside these six is skipped without error.
                    switch (dataJsonObject.get("serializer").getAsString()) {
                        case "byte":
                            entityData.m_135381_(EntityDataSerializers.f_135027_.m_135021_(id), value.getAsByte());
                            break;
                        case "int":
                            entityData.m_135381_(EntityDataSerializers.f_135028_.m_135021_(id), value.getAsInt());
                            break;
                        case "long":
                            entityData.m_135381_(EntityDataSerializers.f_244073_.m_135021_(id), value.getAsLong());
                            break;
                        case "float":
                            entityData.m_135381_(EntityDataSerializers.f_135029_.m_135021_(id), value.getAsFloat());
                            break;
                        case "string":
                            entityData.m_135381_(EntityDataSerializers.f_135030_.m_135021_(id), value.getAsString());
                            break;
                        case "boolean":
                            entityData.m_135381_(EntityDataSerializers.f_135035_.m_135021_(id), value.getAsBoolean());
                            break;
                    }
                }
            }
        }
        return entity;
    }

    /**
     * Null when no level is loaded or the id is not a registered entity type.
     */
    public Entity getEntityFromId(ResourceLocation pEntityId) {
        if (Minecraft.m_91087_().f_91073_ != null) {
            EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(pEntityId);
            if (entityType != null) {
                return entityType.m_20615_(Minecraft.m_91087_().f_91073_);
            }
        }
        return null;
    }

    public Recipe<?> getRecipeFromId(ResourceLocation pRecipeId) {
        // Requires a loaded level; an unknown recipe id makes orElseThrow throw
        // NoSuchElementException.
        return Minecraft.m_91087_().f_91073_.m_7465_().m_44043_(pRecipeId).orElseThrow().f_291008_();
    }

    /**
     * Adds a widget to the conceptual context of the book. Actual
     * positioning based on screen size adjustment will be provided automatically.
     *
     * @param pWidget The widget to add
     * @param <T>     The type of the widget
     * @return The widget after it has been added
     */
    public <T extends AbstractWidget> T addWidget(T pWidget) {
        return screen.addWidgetToBookScreen(pWidget);
    }

    /**
     * Removes a widget from the conceptual context of the book.
     *
     * @param pWidget The widget to remove
     */
    public void removeWidget(GuiEventListener pWidget) {
        screen.removeWidgetFromBookScreen(pWidget);
    }

    public Font getFont() {
        return font;
    }

    /**
     * Coordinates arrive already relative to the book corner (see BookScreen).
     */
    public boolean mouseClicked(double pMouseX, double pMouseY, int pButton) {
        return part.mouseClicked(pMouseX, pMouseY, pButton);
    }
}
