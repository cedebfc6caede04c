/*
 * Maps each local SQLite table of the app to a nested holder class with its table name,
 * column-name constants, a CREATE TABLE statement, a toContentValues method that turns a model
 * object into a row for insert or update, and a parseCursor method that builds a model back from
 * the row the cursor currently points at. Several writers take parent objects (Project, Estate,
 * Detail, PrevLevel) and copy their ids into link columns, so the parent must be known at write
 * time. None of the parsers read those link columns back, so the resulting models carry no parent
 * id. Every member is static and no state is shared between the holders. Each parseCursor expects
 * a cursor already moved onto a row whose projection holds every column it reads, since
 * getColumnIndexOrThrow throws IllegalArgumentException for a missing column.
 */
package com.pelvovel.Nezam_SuperVision.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvovel.Nezam_SuperVision.data.model.Detail;
import com.pelvovel.Nezam_SuperVision.data.model.Estate;
import com.pelvovel.Nezam_SuperVision.data.model.LicenseImage;
import com.pelvovel.Nezam_SuperVision.data.model.Name;
import com.pelvovel.Nezam_SuperVision.data.model.Note;
import com.pelvovel.Nezam_SuperVision.data.model.Pdf;
import com.pelvovel.Nezam_SuperVision.data.model.PrevLevel;
import com.pelvovel.Nezam_SuperVision.data.model.PrevLevelTitle;
import com.pelvovel.Nezam_SuperVision.data.model.Profile;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.data.model.Title;
import com.pelvovel.Nezam_SuperVision.data.model.TitleImage;
import com.pelvovel.Nezam_SuperVision.data.model.User;

import java.util.Date;

/**
 * Low level database helpers such as table and column names and queries.
 */
public class Db {

  /**
   * Profile table keyed by email; the only holder whose date is converted to a number rather than
   * stored as text.
   */
  public abstract static class RibotProfileTable {
    public static final String TABLE_NAME = "ribot_profile";
    public static final String COLUMN_EMAIL = "email";
    public static final String COLUMN_FIRST_NAME = "first_name";
    public static final String COLUMN_LAST_NAME = "last_name";
    public static final String COLUMN_HEX_COLOR = "hex_color";
    public static final String COLUMN_AVATAR = "avatar";
    public static final String COLUMN_DATE_OF_BIRTH = "date_of_birth";
    public static final String COLUMN_BIO = "bio";

    /**
     * Email is the primary key, so inserting a second profile with the same email conflicts; four
     * columns are NOT NULL, so a row missing any of them is rejected. The statement has no IF NOT
     * EXISTS, so running it against an existing table fails.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " ("
        + COLUMN_EMAIL + " TEXT PRIMARY KEY, "
        + COLUMN_FIRST_NAME + " TEXT NOT NULL, "
        + COLUMN_LAST_NAME + " TEXT NOT NULL, "
        + COLUMN_HEX_COLOR + " TEXT NOT NULL, "
        + COLUMN_DATE_OF_BIRTH + " INTEGER NOT NULL, "
        + COLUMN_AVATAR + " TEXT, "
        + COLUMN_BIO + " TEXT "
        + "); ";

    /**
     * Builds a full profile row; name is split into two columns from profile.name(), so a profile
     * without a name throws before any value is written.
     */
    public static ContentValues toContentValues(Profile profile) {
      ContentValues values = new ContentValues();
      values.put(COLUMN_EMAIL, profile.email());
      values.put(COLUMN_FIRST_NAME, profile.name().first());
      values.put(COLUMN_LAST_NAME, profile.name().last());
      values.put(COLUMN_HEX_COLOR, profile.hexColor());
      // Date of birth is stored as epoch milliseconds, matching the INTEGER column and the new
      // Date(long) in parseCursor; a null date throws NullPointerException here.
      values.put(COLUMN_DATE_OF_BIRTH, profile.dateOfBirth().getTime());
      values.put(COLUMN_AVATAR, profile.avatar());
      // Bio is only added when present, so on insert the column stays NULL and on an update the
      // existing bio is left untouched instead of being cleared; avatar, by contrast, is always
      // put and a null avatar overwrites the stored one.
      if (profile.bio() != null) values.put(COLUMN_BIO, profile.bio());
      return values;
    }


    /**
     * Reverses toContentValues: first and last name are recombined through Name.create, and the
     * stored millisecond value is wrapped back into a Date, e.g. 86400000 becomes a Date one day
     * after the epoch. A NULL bio or avatar comes back as null.
     */
    public static Profile parseCursor(Cursor cursor) {
      Name name = Name.create(cursor.getString(cursor.getColumnIndexOrThrow(Db.RibotProfileTable.COLUMN_FIRST_NAME)),
              cursor.getString(cursor.getColumnIndexOrThrow(Db.RibotProfileTable.COLUMN_LAST_NAME)));
      return Profile.builder()
              .setName(name)
              .setEmail(cursor.getString(cursor.getColumnIndexOrThrow(Db.RibotProfileTable.COLUMN_EMAIL)))
              .setHexColor(cursor.getString(cursor.getColumnIndexOrThrow(Db.RibotProfileTable.COLUMN_HEX_COLOR)))
              .setDateOfBirth(new Date(cursor.getLong(cursor.getColumnIndexOrThrow(Db.RibotProfileTable.COLUMN_DATE_OF_BIRTH))))
              .setAvatar(cursor.getString(cursor.getColumnIndexOrThrow(Db.RibotProfileTable.COLUMN_AVATAR)))
              .setBio(cursor.getString(cursor.getColumnIndexOrThrow(Db.RibotProfileTable.COLUMN_BIO)))
              .build();
    }
  }

  /**
   * User table holding one account record with its images, location and device fields; columns
   * marked local are kept on the device alongside the other values.
   */
  public abstract static class UserTable {
    public static final String TABLE_NAME = "user";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_DspMemeberId = "dspMemeberId";
    public static final String COLUMN_RegCode = "regCode";
    public static final String COLUMN_Status = "status";
    public static final String COLUMN_Img1 = "img1";
    public static final String COLUMN_Img2 = "img2";
    public static final String COLUMN_Img3 = "img3";
    public static final String COLUMN_Password = "password"; // لوکال
    public static final String COLUMN_ImgDate = "imgDate"; // لوکال
    public static final String COLUMN_Lng = "lng";
    public static final String COLUMN_Lat = "lat";
    public static final String COLUMN_IMEI = "imei";

    /**
     * Id is INTEGER PRIMARY KEY, so it doubles as the SQLite rowid and a second insert with the
     * same id conflicts. Columns are listed in a different order than the constants, which is
     * harmless because every read and write goes by column name.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " ("
            + COLUMN_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_DspMemeberId + " TEXT, "
            + COLUMN_RegCode + " TEXT, "
            + COLUMN_Status + " TEXT, "
            + COLUMN_Img1 + " TEXT, "
            + COLUMN_Img2 + " TEXT, "
            + COLUMN_Password + " TEXT, "
            + COLUMN_Img3 + " TEXT, "
            + COLUMN_ImgDate + " TEXT, "
            + COLUMN_Lat + " TEXT, "
            + COLUMN_Lng + " TEXT, "
            + COLUMN_IMEI + " TEXT "

            + "); ";

    /**
     * Writes every column, including nulls, so an update with this row replaces all stored user
     * fields, not just the changed ones.
     */
    public static ContentValues toContentValues(User user) {
      ContentValues values = new ContentValues();
      values.put(COLUMN_ID, user.id());
      values.put(COLUMN_DspMemeberId, user.dspMemeberId());
      values.put(COLUMN_RegCode, user.regCode());
      values.put(COLUMN_Status, user.status());
      values.put(COLUMN_Img1, user.img1());
      values.put(COLUMN_Img2, user.img2());
      values.put(COLUMN_Password, user.password());
      values.put(COLUMN_Img3, user.img3());
      values.put(COLUMN_ImgDate, user.imgDate());
      values.put(COLUMN_Lat, user.lat());
      values.put(COLUMN_Lng, user.lng());
      values.put(COLUMN_IMEI, user.imei());

      return values;
    }


    /**
     * Reads dspMemeberId with getInt although the column is TEXT; SQLite converts numeric text, so
     * "123" comes back as 123, while NULL yields 0.
     */
    public static User parseCursor(Cursor cursor) {

        return User.builder()
                .setId(cursor.getInt(cursor.getColumnIndexOrThrow(Db.UserTable.COLUMN_ID)))
                .setDspMemeberId(cursor.getInt(cursor.getColumnIndexOrThrow(Db.UserTable.COLUMN_DspMemeberId)))
                .setRegCode(cursor.getString(cursor.getColumnIndexOrThrow(Db.UserTable.COLUMN_RegCode)))
                .setStatus(cursor.getString(cursor.getColumnIndexOrThrow(Db.UserTable.COLUMN_Status)))
                .setImg1(cursor.getString(cursor.getColumnIndexOrThrow(Db.UserTable.COLUMN_Img1)))
                .setImg2(cursor.getString(cursor.getColumnIndexOrThrow(Db.UserTable.COLUMN_Img2)))
                .setPassword(cursor.getString(cursor.getColumnIndexOrThrow(Db.UserTable.COLUMN_Password)))
                .setImg3(cursor.getString(cursor.getColumnIndexOrThrow(Db.UserTable.COLUMN_Img3)))
                .setImgDate(cursor.getString(cursor.getColumnIndexOrThrow(Db.UserTable.COLUMN_ImgDate)))
                .setLat(cursor.getString(cursor.getColumnIndexOrThrow(Db.UserTable.COLUMN_Lat)))
                .setLng(cursor.getString(cursor.getColumnIndexOrThrow(Db.UserTable.COLUMN_Lng)))
                .setImei(cursor.getString(cursor.getColumnIndexOrThrow(Db.UserTable.COLUMN_IMEI)))
                .build();
    }
  }

  /**
   * Answer rows for a checklist title under a detail; image and upload state travel next to the
   * Title rather than inside the object being written.
   */
  public abstract static class TitleTable {
    public static final String TABLE_NAME = "title";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_DETAIL_ID = "detail_id";
    public static final String COLUMN_Answer = "answer";
    public static final String COLUMN_Title = "title";
    public static final String COLUMN_Comment = "comment";
    public static final String COLUMN_IMAGE = "image"; //لوکال
    public static final String COLUMN_UPLOADED = "uploaded";

    /**
     * Id has no PRIMARY KEY or UNIQUE constraint, so the same title id can be stored under several
     * details and repeated inserts add duplicate rows instead of failing.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " ("
        + COLUMN_ID + " INTEGER, "
        + COLUMN_DETAIL_ID + " INTEGER , "
        + COLUMN_Answer + " INTEGER , "
        + COLUMN_Comment + " TEXT , "
        + COLUMN_Title + " TEXT , "
        + COLUMN_IMAGE + " TEXT , "
        + COLUMN_UPLOADED + " INTEGER "
        + " ); ";


    /**
     * The detail id comes from the separate Detail argument, and image and uploaded come straight
     * from the caller, so the same Title can be stored with different image and upload values per
     * call.
     */
    public static ContentValues toContentValues(Title title, Detail detail, String image, int uploaded) {
      ContentValues values = new ContentValues();
      values.put(COLUMN_ID, title.id());
      values.put(COLUMN_DETAIL_ID, detail.id());
      values.put(COLUMN_Title, title.title());
      values.put(COLUMN_Answer, title.answer());
      values.put(COLUMN_Comment, title.comment());
      values.put(COLUMN_IMAGE, image);
      values.put(COLUMN_UPLOADED, uploaded);
      return values;
    }

    /**
     * Detail id is not read back, so the resulting Title carries no link to its detail. A NULL
     * answer or uploaded reads as 0 through getInt.
     */
    public static Title parseCursor(Cursor cursor) {
      return Title.builder()
          .setId(cursor.getInt(cursor.getColumnIndexOrThrow(Db.TitleTable.COLUMN_ID)))
          .setTitle(cursor.getString(cursor.getColumnIndexOrThrow(Db.TitleTable.COLUMN_Title)))
          .setAnswer(cursor.getInt(cursor.getColumnIndexOrThrow(Db.TitleTable.COLUMN_Answer)))
          .setComment(cursor.getString(cursor.getColumnIndexOrThrow(Db.TitleTable.COLUMN_Comment)))
          .setImage(cursor.getString(cursor.getColumnIndexOrThrow(Db.TitleTable.COLUMN_IMAGE)))
          .setUploaded(cursor.getInt(cursor.getColumnIndexOrThrow(Db.TitleTable.COLUMN_UPLOADED)))
          .build();
    }
  }
  /**
   * Image rows for a title, each tagged with the title, detail, estate and project ids copied from
   * the TitleImage itself, so no parent objects are needed to write one.
   */
  public static final class TitleImageTable {
    public static final String TABLE_NAME = "title_image";
    public static final String COLUMN_TITLE_ID = "title_id";
    public static final String COLUMN_DETAIL_ID = "detail_id";
    public static final String COLUMN_ESTATE_ID = "estate_id";
    public static final String COLUMN_PROJECT_ID = "project_id";
    public static final String COLUMN_IMAGE = "image";//لوکال
    public static final String COLUMN_UPLOADED = "uploaded";

    /**
     * No key column exists, so several images for one title are simply several rows and identical
     * rows can coexist. Image and uploaded are declared NULL, which only restates SQLite's
     * default.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " ("
        + COLUMN_TITLE_ID + " INTEGER,"
        + COLUMN_DETAIL_ID + " INTEGER,"
        + COLUMN_ESTATE_ID + " INTEGER,"
        + COLUMN_PROJECT_ID + " INTEGER,"
        + COLUMN_IMAGE + " TEXT NULL,"
        + COLUMN_UPLOADED + " INTEGER NULL"
        + " );";


    /**
     * All six values come from the TitleImage; a null image is stored as NULL.
     */
    public static ContentValues toContentValues(TitleImage titleImage) {
      ContentValues values = new ContentValues();
      values.put(COLUMN_TITLE_ID, titleImage.titleId());
      values.put(COLUMN_DETAIL_ID, titleImage.detailId());
      values.put(COLUMN_ESTATE_ID, titleImage.estateId());
      values.put(COLUMN_PROJECT_ID, titleImage.projectId());
      values.put(COLUMN_IMAGE, titleImage.image());
      values.put(COLUMN_UPLOADED, titleImage.uploaded());
      return values;
    }

    /**
     * Reads all six columns back; a NULL uploaded value becomes 0 because getInt maps NULL to 0.
     */
    public static TitleImage parseCursor(Cursor cursor) {
      return TitleImage.builder()
          .setTitleId(cursor.getInt(cursor.getColumnIndexOrThrow(Db.TitleImageTable.COLUMN_TITLE_ID)))
          .setDetailId(cursor.getInt(cursor.getColumnIndexOrThrow(Db.TitleImageTable.COLUMN_DETAIL_ID)))
          .setEstateId(cursor.getInt(cursor.getColumnIndexOrThrow(Db.TitleImageTable.COLUMN_ESTATE_ID)))
          .setProjectId(cursor.getInt(cursor.getColumnIndexOrThrow(Db.TitleImageTable.COLUMN_PROJECT_ID)))
          .setImage(cursor.getString(cursor.getColumnIndexOrThrow(Db.TitleImageTable.COLUMN_IMAGE)))
          .setUploaded(cursor.getInt(cursor.getColumnIndexOrThrow(Db.TitleImageTable.COLUMN_UPLOADED)))
          .build();
    }
  }

  /**
   * Project table; every descriptive field, dates included, is TEXT and is stored exactly as
   * received.
   */
  public abstract static class ProjectTable {
    public static final String TABLE_NAME = "project";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_OWNER = "owner";
    public static final String COLUMN_PROJECT_NAME = "project_name";
    public static final String COLUMN_TEL = "tel";
    public static final String COLUMN_MOB = "mob";
    public static final String COLUMN_ADDRESS = "address";
    public static final String COLUMN_VAKIL = "vakil";
    public static final String COLUMN_LICENSE_NUMBER = "license_number";
    public static final String COLUMN_LICENSE_DATE = "license_date";
    public static final String COLUMN_EXPIRE_DATE = "expire_date";
    public static final String COLUMN_REGISTRATION_PLAQUE = "registration_plaque";

    /**
     * Id is INTEGER PRIMARY KEY, so it is the rowid and a duplicate id conflicts on insert.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " ("
        + COLUMN_ID + " INTEGER PRIMARY KEY, "
        + COLUMN_OWNER + " TEXT, "
        + COLUMN_PROJECT_NAME + " TEXT, "
        + COLUMN_TEL + " TEXT, "
        + COLUMN_MOB + " TEXT, "
        + COLUMN_ADDRESS + " TEXT, "
        + COLUMN_VAKIL + " TEXT, "
        + COLUMN_LICENSE_NUMBER + " TEXT, "
        + COLUMN_LICENSE_DATE + " TEXT, "
        + COLUMN_EXPIRE_DATE + " TEXT, "
        + COLUMN_REGISTRATION_PLAQUE + " TEXT "
        + "); ";

    /**
     * License, licence-date and expiry values are passed through unchanged, so their string format
     * is whatever the Project holds; no parsing happens here.
     */
    public static ContentValues toContentValues(Project project) {
      ContentValues values = new ContentValues();
      values.put(COLUMN_ID, project.id());
      values.put(COLUMN_OWNER, project.owner());
      values.put(COLUMN_PROJECT_NAME, project.projectName());
      values.put(COLUMN_TEL, project.tel());
      values.put(COLUMN_MOB, project.mob());
      values.put(COLUMN_ADDRESS, project.address());
      values.put(COLUMN_VAKIL, project.vakil());
      values.put(COLUMN_LICENSE_NUMBER, project.licenseNumber());
      values.put(COLUMN_LICENSE_DATE, project.licenseDate());
      values.put(COLUMN_EXPIRE_DATE, project.expireDate());
      values.put(COLUMN_REGISTRATION_PLAQUE, project.registrationPlaque());

      return values;
    }

    /**
     * Straight column-to-builder copy of all eleven columns; any NULL text column comes back as
     * null.
     */
    public static Project parseCursor(Cursor cursor) {
      return Project.builder()
          .setId(cursor.getInt(cursor.getColumnIndexOrThrow(Db.ProjectTable.COLUMN_ID)))
          .setOwner(cursor.getString(cursor.getColumnIndexOrThrow(Db.ProjectTable.COLUMN_OWNER)))
          .setProjectName(cursor.getString(cursor.getColumnIndexOrThrow(Db.ProjectTable.COLUMN_PROJECT_NAME)))
          .setTel(cursor.getString(cursor.getColumnIndexOrThrow(Db.ProjectTable.COLUMN_TEL)))
          .setMob(cursor.getString(cursor.getColumnIndexOrThrow(Db.ProjectTable.COLUMN_MOB)))
          .setAddress(cursor.getString(cursor.getColumnIndexOrThrow(Db.ProjectTable.COLUMN_ADDRESS)))
          .setVakil(cursor.getString(cursor.getColumnIndexOrThrow(Db.ProjectTable.COLUMN_VAKIL)))
          .setLicenseNumber(cursor.getString(cursor.getColumnIndexOrThrow(Db.ProjectTable.COLUMN_LICENSE_NUMBER)))
          .setLicenseDate(cursor.getString(cursor.getColumnIndexOrThrow(Db.ProjectTable.COLUMN_LICENSE_DATE)))
          .setExpireDate(cursor.getString(cursor.getColumnIndexOrThrow(Db.ProjectTable.COLUMN_EXPIRE_DATE)))
          .setRegistrationPlaque(cursor.getString(cursor.getColumnIndexOrThrow(Db.ProjectTable.COLUMN_REGISTRATION_PLAQUE)))
          .build();


    }
  }

  /**
   * Estate table linked to its project through project_id, with original and current boundary
   * values, two coordinate pairs and four image columns.
   */
  public abstract static class EstateTable {
    public static final String TABLE_NAME = "estate";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_Project_ID = "project_id";
    public static final String COLUMN_ESTATE_NAME = "estate_name";
    public static final String COLUMN_ROOF_COUNT = "roof_count";
    public static final String COLUMN_COMMENT = "comment";
    public static final String COLUMN_IS_CANCEL = "is_cancel";
    public static final String COLUMN_Infraction = "infraction";
    public static final String COLUMN_INFRASTRUCTURE = "infrastructure";
    public static final String COLUMN_WEST = "west";
    public static final String COLUMN_EAST = "east";
    public static final String COLUMN_NORTH = "north";
    public static final String COLUMN_SOUTH = "south";
    public static final String COLUMN_CURRENT_WEST = "current_west";
    public static final String COLUMN_CURRENT_EAST = "current_east";
    public static final String COLUMN_CURRENT_NORTH = "current_north";
    public static final String COLUMN_CURRENT_SOUTH = "current_south";
    public static final String COLUMN_USAGE = "usage";
    public static final String COLUMN_LAT = "lat";
    public static final String COLUMN_LNG = "lng";
    public static final String COLUMN_NEW_LAT = "new_lat";
    public static final String COLUMN_NEW_LNG = "new_lng";
    public static final String COLUMN_DSP_TYPE = "dsp_type";
    public static final String COLUMN_START_FROM_DATE = "start_from_date";
    public static final String COLUMN_IMG1 = "img1";
    public static final String COLUMN_IMG2 = "img2";
    public static final String COLUMN_IMG3 = "img3";
    public static final String COLUMN_IMG4 = "img4";

    /**
     * Id is INTEGER PRIMARY KEY; project_id carries no foreign key constraint, so nothing at the
     * database level stops an estate from pointing at a missing project.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " ("
        + COLUMN_ID + " INTEGER PRIMARY KEY, "
        + COLUMN_Project_ID + " INTEGER , "
        + COLUMN_ESTATE_NAME + " TEXT, "
        + COLUMN_ROOF_COUNT + " TEXT, "
        + COLUMN_COMMENT + " TEXT, "
        + COLUMN_IS_CANCEL + " INTEGER, "
        + COLUMN_Infraction + " INTEGER, "
        + COLUMN_INFRASTRUCTURE + " TEXT, "
        + COLUMN_WEST + " TEXT, "
        + COLUMN_EAST + " TEXT, "
        + COLUMN_NORTH + " TEXT, "
        + COLUMN_SOUTH + " TEXT, "
        + COLUMN_CURRENT_WEST + " TEXT, "
        + COLUMN_CURRENT_EAST + " TEXT, "
        + COLUMN_CURRENT_NORTH + " TEXT, "
        + COLUMN_CURRENT_SOUTH + " TEXT, "
        + COLUMN_USAGE + " TEXT, "
        + COLUMN_LAT + " TEXT, "
        + COLUMN_LNG + " TEXT, "
        + COLUMN_NEW_LAT + " TEXT, "
        + COLUMN_NEW_LNG + " TEXT, "
        + COLUMN_DSP_TYPE + " TEXT, "
        + COLUMN_START_FROM_DATE + " TEXT, "
        + COLUMN_IMG1 + " TEXT, "
        + COLUMN_IMG2 + " TEXT, "
        + COLUMN_IMG3 + " TEXT, "
        + COLUMN_IMG4 + " TEXT "
        + " ); ";

    /**
     * The project id is taken from the separate Project argument, not from the Estate, so the
     * caller decides which project the row belongs to.
     */
    public static ContentValues toContentValues(Estate estate, Project project) {
      ContentValues values = new ContentValues();
      values.put(COLUMN_ID, estate.id());
      // This link column is never read by parseCursor, so filtering estates by project has to
      // happen in the query's WHERE clause.
      values.put(COLUMN_Project_ID, project.id());
      values.put(COLUMN_ESTATE_NAME, estate.estateName());
      values.put(COLUMN_ROOF_COUNT, estate.roofCount());
      values.put(COLUMN_COMMENT, estate.comment());
      values.put(COLUMN_IS_CANCEL, estate.isCancel());
      values.put(COLUMN_Infraction, estate.infraction());
      values.put(COLUMN_INFRASTRUCTURE, estate.infrastructure());
      values.put(COLUMN_WEST, estate.west());
      values.put(COLUMN_EAST, estate.east());
      values.put(COLUMN_NORTH, estate.north());
      values.put(COLUMN_SOUTH, estate.south());
      values.put(COLUMN_CURRENT_WEST, estate.currentWest());
      values.put(COLUMN_CURRENT_EAST, estate.currentEast());
      values.put(COLUMN_CURRENT_NORTH, estate.currentNorth());
      values.put(COLUMN_CURRENT_SOUTH, estate.currentSouth());
      values.put(COLUMN_USAGE, estate.usage());
      values.put(COLUMN_LAT, estate.lat());
      values.put(COLUMN_LNG, estate.lng());
      values.put(COLUMN_NEW_LAT, estate.newLat());
      values.put(COLUMN_NEW_LNG, estate.newLng());
      values.put(COLUMN_DSP_TYPE, estate.dspType());
      values.put(COLUMN_START_FROM_DATE, estate.startFromDate());
      values.put(COLUMN_IMG1, estate.img1());
      values.put(COLUMN_IMG2, estate.img2());
      values.put(COLUMN_IMG3, estate.img3());
      values.put(COLUMN_IMG4, estate.img4());
      return values;
    }

    /**
     * Infraction is stored in an INTEGER column but read with getString, so SQLite returns the
     * number as text, e.g. 1 comes back as "1". A NULL isCancel reads as 0.
     */
    public static Estate parseCursor(Cursor cursor) {
      return Estate.builder()
          .setId(cursor.getInt(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_ID)))
          .setEstateName(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_ESTATE_NAME)))
          .setRoofCount(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_ROOF_COUNT)))
          .setComment(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_COMMENT)))
          .setIsCancel(cursor.getInt(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_IS_CANCEL)))
          .setInfraction(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_Infraction)))
          .setInfrastructure(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_INFRASTRUCTURE)))
          .setWest(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_WEST)))
          .setEast(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_EAST)))
          .setNorth(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_NORTH)))
          .setSouth(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_SOUTH)))
          .setCurrentWest(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_CURRENT_WEST)))
          .setCurrentEast(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_CURRENT_EAST)))
          .setCurrentNorth(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_CURRENT_NORTH)))
          .setCurrentSouth(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_CURRENT_SOUTH)))
          .setUsage(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_USAGE)))
          .setLat(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_LAT)))
          .setLng(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_LNG)))
          .setNewLat(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_NEW_LAT)))
          .setNewLng(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_NEW_LNG)))
          .setDspType(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_DSP_TYPE)))
          .setStartFromDate(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_START_FROM_DATE)))
          .setImg1(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_IMG1)))
          .setImg2(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_IMG2)))
          .setImg3(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_IMG3)))
          .setImg4(cursor.getString(cursor.getColumnIndexOrThrow(Db.EstateTable.COLUMN_IMG4)))
          .build();
    }
  }

  /**
   * Detail table with one row per detail of an estate, holding its level, answer state and refer
   * status.
   */
  public abstract static class DetailTable {
    public static final String TABLE_NAME = "detail";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_ESTATE_ID = "estate_id";
    public static final String COLUMN_IS_BASE = "is_base";
    public static final String COLUMN_ROOF_TYPE = "roof_type";
    public static final String COLUMN_USAGE = "usage";
    public static final String COLUMN_FLOOR = "floor";
    public static final String COLUMN_INFRASTRUCTURE = "infrastructure";
    public static final String COLUMN_INFRACTION = "infraction";
    public static final String COLUMN_LEVEL = "level";
    public static final String COLUMN_LEVEL_CODE = "level_code";
    public static final String COLUMN_USER_IMAGE = "user_image"; //لوکال
    public static final String COLUMN_NO_ANSWER_TYPE = "no_answer_type";
    public static final String COLUMN_LEVEL_ID = "level_id";
    public static final String COLUMN_IS_FINISH = "is_finish";
    public static final String COLUMN_REFER_STATUS = "refer_status";
    public static final String COLUMN_REFER_COMMENT = "refer_comment";

    /**
     * Id is INTEGER PRIMARY KEY; estate_id links the row to its estate by value only.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " ("
        + COLUMN_ID + " INTEGER PRIMARY KEY, "
        + COLUMN_ESTATE_ID + " INTEGER, "
        + COLUMN_IS_BASE + " INTEGER, "
        + COLUMN_ROOF_TYPE + " TEXT, "
        + COLUMN_USAGE + " TEXT, "
        + COLUMN_FLOOR + " TEXT, "
        + COLUMN_INFRASTRUCTURE + " INTEGER, "
        + COLUMN_INFRACTION + " INTEGER, "
        + COLUMN_LEVEL + " TEXT, "
        + COLUMN_LEVEL_CODE + " TEXT, "
        + COLUMN_USER_IMAGE + " TEXT, "
        + COLUMN_NO_ANSWER_TYPE + " INTEGER, "
        + COLUMN_LEVEL_ID + " INTEGER, "
        + COLUMN_IS_FINISH + " INTEGER, "
        + COLUMN_REFER_STATUS + " INTEGER, "
        + COLUMN_REFER_COMMENT + " TEXT "
        + " ); ";


    /**
     * The estate id is taken from the Estate argument; every other value comes from the Detail and
     * is written even when null, so an update overwrites all of them.
     */
    public static ContentValues toContentValues(Detail detail, Estate estate) {
      ContentValues values = new ContentValues();
      values.put(COLUMN_ID, detail.id());
      values.put(COLUMN_ESTATE_ID, estate.id());
      values.put(COLUMN_IS_BASE, detail.isBase());
      values.put(COLUMN_ROOF_TYPE, detail.roofType());
      values.put(COLUMN_USAGE, detail.usage());
      values.put(COLUMN_FLOOR, detail.floor());
      values.put(COLUMN_INFRASTRUCTURE, detail.infrastructure());
      values.put(COLUMN_INFRACTION, detail.infraction());
      values.put(COLUMN_LEVEL, detail.level());
      values.put(COLUMN_LEVEL_CODE, detail.levelCode());
      values.put(COLUMN_USER_IMAGE, detail.userImage());
      values.put(COLUMN_NO_ANSWER_TYPE, detail.noAnswerType());
      values.put(COLUMN_LEVEL_ID, detail.levelId());
      values.put(COLUMN_IS_FINISH, detail.isFinish());
      values.put(COLUMN_REFER_STATUS, detail.referStatus());
      values.put(COLUMN_REFER_COMMENT, detail.referComment());

      return values;
    }

    /**
     * isBase is rebuilt as a boolean from the stored integer: any nonzero value becomes true,
     * while 0 or NULL becomes false. Infrastructure sits in an INTEGER column yet is read as text,
     * so 3 comes back as "3".
     */
    public static Detail parseCursor(Cursor cursor) {
     return Detail.builder()
          .setId(cursor.getInt(cursor.getColumnIndexOrThrow(Db.DetailTable.COLUMN_ID)))
          .setRoofType(cursor.getString(cursor.getColumnIndexOrThrow(Db.DetailTable.COLUMN_ROOF_TYPE)))
          .setIsBase(cursor.getInt(cursor.getColumnIndexOrThrow(Db.DetailTable.COLUMN_IS_BASE))!=0)
          .setUsage(cursor.getString(cursor.getColumnIndexOrThrow(Db.DetailTable.COLUMN_USAGE)))
          .setFloor(cursor.getString(cursor.getColumnIndexOrThrow(Db.DetailTable.COLUMN_FLOOR)))
          .setInfrastructure(cursor.getString(cursor.getColumnIndexOrThrow(Db.DetailTable.COLUMN_INFRASTRUCTURE)))
          .setInfraction(cursor.getInt(cursor.getColumnIndexOrThrow(Db.DetailTable.COLUMN_INFRACTION)))
          .setLevel(cursor.getString(cursor.getColumnIndexOrThrow(Db.DetailTable.COLUMN_LEVEL)))
          .setLevelCode(cursor.getString(cursor.getColumnIndexOrThrow(Db.DetailTable.COLUMN_LEVEL_CODE)))
          .setUserImage(cursor.getString(cursor.getColumnIndexOrThrow(Db.DetailTable.COLUMN_USER_IMAGE)))
          .setNoAnswerType(cursor.getInt(cursor.getColumnIndexOrThrow(Db.DetailTable.COLUMN_NO_ANSWER_TYPE)))
          .setLevelId(cursor.getInt(cursor.getColumnIndexOrThrow(Db.DetailTable.COLUMN_LEVEL_ID)))
          .setIsFinish(cursor.getInt(cursor.getColumnIndexOrThrow(Db.DetailTable.COLUMN_IS_FINISH)))
          .setReferStatus(cursor.getInt(cursor.getColumnIndexOrThrow(Db.DetailTable.COLUMN_REFER_STATUS)))
          .setReferComment(cursor.getString(cursor.getColumnIndexOrThrow(Db.DetailTable.COLUMN_REFER_COMMENT)))
          .build();
    }
  }

  /**
   * Links a PDF address to an estate; the table holds only the link and the estate id.
   */
  public abstract static class PdfTable {
    public static final String TABLE_NAME = "pdf";
    /**
     * The constant's value is "estate_id" and toContentValues fills it with the estate's id, so
     * rows are grouped by estate even though the constant's name says detail.
     */
    public static final String COLUMN_DETAIL_ID = "estate_id";
    public static final String COLUMN_Link = "link";

    public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " ("
        + COLUMN_DETAIL_ID + " INTEGER , "
        + COLUMN_Link + " TEXT "
        + " ); ";


    /**
     * Only two values: the estate id from the Estate argument and the link from the Pdf.
     */
    public static ContentValues toContentValues(Pdf pdf, Estate estate) {
      ContentValues values = new ContentValues();
      values.put(COLUMN_DETAIL_ID, estate.id());
      values.put(COLUMN_Link, pdf.link());

      return values;
    }

    /**
     * Only the link is read back; the estate id stays in the table for query filtering.
     */
    public static Pdf parseCursor(Cursor cursor) {
      return Pdf.builder()
          .setLink(cursor.getString(cursor.getColumnIndexOrThrow(Db.PdfTable.COLUMN_Link)))

          .build();
    }
  }

  /**
   * Earlier-level answers for a detail, each row tying a title answer to a level and a detail.
   */
  public abstract static class PrevLevelTitleTable {
    public static final String TABLE_NAME = "prev_level_title";
    public static final String COLUMN_TITLE_ID = "title_id";
    public static final String COLUMN_DETAIL_ID = "detail_id";
    public static final String COLUMN_LEVEL = "level";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_ANSWER = "answer";
    public static final String COLUMN_COMMENT = "comment";

    /**
     * No key column exists, so the same title id may appear for several levels and details, and
     * repeated inserts duplicate rows.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " ("
        + COLUMN_TITLE_ID + " INTEGER, "
        + COLUMN_DETAIL_ID + " INTEGER, "
        + COLUMN_LEVEL + " TEXT, "
        + COLUMN_TITLE + " TEXT, "
        + COLUMN_ANSWER + " INTEGER, "
        + COLUMN_COMMENT + " TEXT "
        + " ); ";


    /**
     * Values come from three sources: title fields from the PrevLevelTitle, the level string from
     * the PrevLevel and the detail id from the Detail, so all three must be supplied together.
     */
    public static ContentValues toContentValues(PrevLevelTitle title, PrevLevel prevLevel, Detail detail) {
      ContentValues values = new ContentValues();
      values.put(COLUMN_TITLE_ID, title.titleId());
      values.put(COLUMN_DETAIL_ID, detail.id());
      values.put(COLUMN_LEVEL, prevLevel.level());
      values.put(COLUMN_TITLE, title.title());
      values.put(COLUMN_ANSWER, title.answer());
      values.put(COLUMN_COMMENT, title.comment());

      return values;
    }

    /**
     * Reads only title id, title, answer and comment; level and detail id are not copied into the
     * result, so grouping by level must be done in the query. A NULL answer reads as 0.
     */
    public static PrevLevelTitle parseCursor(Cursor cursor) {
      return PrevLevelTitle.builder()
          .setTitleId(cursor.getInt(cursor.getColumnIndexOrThrow(Db.PrevLevelTitleTable.COLUMN_TITLE_ID)))
          .setTitle(cursor.getString(cursor.getColumnIndexOrThrow(Db.PrevLevelTitleTable.COLUMN_TITLE)))
          .setAnswer(cursor.getInt(cursor.getColumnIndexOrThrow(Db.PrevLevelTitleTable.COLUMN_ANSWER)))
          .setComment(cursor.getString(cursor.getColumnIndexOrThrow(Db.PrevLevelTitleTable.COLUMN_COMMENT)))
          .build();
    }
  }

  /**
   * Earlier levels recorded for a detail, one row per level name and code.
   */
  public abstract static class PrevLevelTable {
    public static final String TABLE_NAME = "prev_level";
    public static final String COLUMN_LEVEL = "level";
    public static final String COLUMN_LEVEL_NAME = "level_name";
    public static final String COLUMN_DETAIL_ID = "detail_id";

    public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " ("
        + COLUMN_LEVEL + " TEXT, "
        + COLUMN_LEVEL_NAME + " TEXT, "
        + COLUMN_DETAIL_ID + " INTEGER "
        + " ); ";

    /**
     * The detail id comes from the Detail argument while level and level name come from the
     * PrevLevel.
     */
    public static ContentValues toContentValues(PrevLevel prevLevel, Detail detail) {
      ContentValues values = new ContentValues();
      values.put(COLUMN_DETAIL_ID, detail.id());
      values.put(COLUMN_LEVEL, prevLevel.level());
      values.put(COLUMN_LEVEL_NAME, prevLevel.levelName());

      return values;
    }

    /**
     * Detail id is not read back, so a PrevLevel built here knows only its level and level name.
     */
    public static PrevLevel parseCursor(Cursor cursor) {
      return PrevLevel.builder()
          .setLevel(cursor.getString(cursor.getColumnIndexOrThrow(Db.PrevLevelTable.COLUMN_LEVEL)))
          .setLevelName(cursor.getString(cursor.getColumnIndexOrThrow(Db.PrevLevelTable.COLUMN_LEVEL_NAME)))
          .build();
    }
  }

  /**
   * Log table for ApiLogVm entries; values are written and read through the object's public fields
   * rather than getters or a builder.
   */
  public static final class ApiLogVmTable {
    public static final String TABLE_NAME = "log";
    public static final String COLUMN_DSP_CODE = "dsp_code";
    public static final String COLUMN_LAT = "lat";
    public static final String COLUMN_LNG = "lng";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_VALUE = "value";
    public static final String COLUMN_TYPE = "type";

    /**
     * Type names are case-insensitive in SQLite, so "Text" gives the same text affinity as the
     * other columns. Lat, lng and date are declared TEXT although parseCursor reads them as
     * numbers.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " ("
        + COLUMN_DSP_CODE + " Text,"
        + COLUMN_LAT + " TEXT,"
        + COLUMN_LNG + " TEXT,"
        + COLUMN_DATE + " TEXT,"
        + COLUMN_VALUE + " TEXT,"
        + COLUMN_TYPE + " TEXT "
        + ");";


    /**
     * Copies the six public fields one to one; with TEXT affinity a numeric latitude such as 35.5
     * is stored as the text "35.5".
     */
    public static ContentValues toContentValues(ApiLogVm log) {
      ContentValues values = new ContentValues();
      values.put(COLUMN_DSP_CODE, log.DspCode);
      values.put(COLUMN_LAT, log.Lat);
      values.put(COLUMN_LNG, log.Lng);
      values.put(COLUMN_DATE, log.Date);
      values.put(COLUMN_VALUE, log.Value);
      values.put(COLUMN_TYPE, log.Type);

      return values;
    }

    public static ApiLogVm parseCursor(Cursor cursor) {
      ApiLogVm log = new ApiLogVm();
      log.DspCode = cursor.getString(cursor.getColumnIndexOrThrow(Db.ApiLogVmTable.COLUMN_DSP_CODE));
      // getDouble converts the stored text back to a number, so "35.5" returns 35.5; text that is
      // not numeric or NULL yields 0.0.
      log.Lat = cursor.getDouble(cursor.getColumnIndexOrThrow(Db.ApiLogVmTable.COLUMN_LAT));
      log.Lng = cursor.getDouble(cursor.getColumnIndexOrThrow(Db.ApiLogVmTable.COLUMN_LNG));
      // The date is read as a long from a TEXT column; numeric text such as "1500" becomes 1500,
      // and NULL becomes 0.
      log.Date = cursor.getLong(cursor.getColumnIndexOrThrow(Db.ApiLogVmTable.COLUMN_DATE));
      log.Value = cursor.getString(cursor.getColumnIndexOrThrow(Db.ApiLogVmTable.COLUMN_VALUE));
      log.Type = cursor.getString(cursor.getColumnIndexOrThrow(Db.ApiLogVmTable.COLUMN_TYPE));
      return log;
    }
  }

  /**
   * Note table whose ids are assigned by SQLite rather than by the app.
   */
  public static final class NoteTable {
    public static final String TABLE_NAME = "note";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TEXT = "text";
    public static final String COLUMN_DATE = "date";

    /**
     * AUTOINCREMENT makes SQLite pick an id larger than any used before, so ids of deleted notes
     * are not reused.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " ("
        + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
        + COLUMN_TEXT + " TEXT NULL,"
        + COLUMN_DATE + " TEXT NULL"
        + " );";


    /**
     * Id is deliberately left out, so an insert always receives a fresh id and an update through
     * these values never changes the existing id; the row to update must be chosen in the WHERE
     * clause.
     */
    public static ContentValues toContentValues(Note note) {
      ContentValues values = new ContentValues();
      values.put(COLUMN_TEXT, note.text);
      values.put(COLUMN_DATE, note.date);

      return values;
    }

    /**
     * Unlike toContentValues this reads the id, so the query must project the id column or
     * getColumnIndexOrThrow throws.
     */
    public static Note parseCursor(Cursor cursor) {
      Note note = new Note();
      note.id = cursor.getInt(cursor.getColumnIndexOrThrow(Db.NoteTable.COLUMN_ID));
      note.text = cursor.getString(cursor.getColumnIndexOrThrow(Db.NoteTable.COLUMN_TEXT));
      note.date = cursor.getString(cursor.getColumnIndexOrThrow(Db.NoteTable.COLUMN_DATE));

      return note;
    }
  }

  /**
   * License images attached to a project, each row with its own generated id.
   */
  public static final class LicenseImageTable {
    public static final String TABLE_NAME = "license_image";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_PROJECT_ID = "project_id";
    public static final String COLUMN_IMAGE = "image";

    /**
     * Same id scheme as the note table: AUTOINCREMENT, never reused. Project id may be NULL.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " ("
        + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
        + COLUMN_PROJECT_ID + " INTEGER NULL,"
        + COLUMN_IMAGE + " TEXT NULL"
        + " );";


    /**
     * Omits the id so SQLite assigns one on insert; only the project id and image path are
     * written.
     */
    public static ContentValues toContentValues(LicenseImage licenseImage) {
      ContentValues values = new ContentValues();
      values.put(COLUMN_PROJECT_ID, licenseImage.project_id);
      values.put(COLUMN_IMAGE, licenseImage.image);

      return values;
    }

    /**
     * A NULL project_id is read as 0 by getInt, so an image without a project is indistinguishable
     * here from one linked to project 0.
     */
    public static LicenseImage parseCursor(Cursor cursor) {
      LicenseImage licenseImage = new LicenseImage();
      licenseImage.id = cursor.getInt(cursor.getColumnIndexOrThrow(Db.LicenseImageTable.COLUMN_ID));
      licenseImage.project_id = cursor.getInt(cursor.getColumnIndexOrThrow(Db.LicenseImageTable.COLUMN_PROJECT_ID));
      licenseImage.image = cursor.getString(cursor.getColumnIndexOrThrow(Db.LicenseImageTable.COLUMN_IMAGE));

      return licenseImage;
    }
  }

}
